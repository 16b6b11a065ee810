package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.fragment_phr_detailed: the views the code reaches by field.
 */
public abstract class FragmentPhrDetailedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout errorContainer;

  @NonNull
  public final android.widget.LinearLayout layoutEmptyState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer;

  @NonNull
  public final android.widget.TextView textViewRetry;

  protected FragmentPhrDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout errorContainer, android.widget.LinearLayout layoutEmptyState,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer,
      android.widget.TextView textViewRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.layoutEmptyState = layoutEmptyState;
    this.recyclerView = recyclerView;
    this.refreshContainer = refreshContainer;
    this.textViewRetry = textViewRetry;
  }

  @NonNull
  public static FragmentPhrDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhrDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrDetailedBinding>inflateInternal(inflater, R.layout.fragment_phr_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhrDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhrDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrDetailedBinding>inflateInternal(inflater, R.layout.fragment_phr_detailed, null, false, component);
  }

  public static FragmentPhrDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhrDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhrDetailedBinding)bind(component, view, R.layout.fragment_phr_detailed);
  }
}
