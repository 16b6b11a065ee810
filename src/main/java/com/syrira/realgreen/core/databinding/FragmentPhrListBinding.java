package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrira.realgreen.core.R;

/**
 * Binding for the fragment_phr_list layout.
 */
public abstract class FragmentPhrListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  protected FragmentPhrListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutEmptyState, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyState = layoutEmptyState;
    this.recyclerView = recyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @NonNull
  public static FragmentPhrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrListBinding>inflateInternal(inflater, R.layout.fragment_phr_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrListBinding>inflateInternal(inflater, R.layout.fragment_phr_list, null, false, component);
  }

  public static FragmentPhrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhrListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhrListBinding)bind(component, view, R.layout.fragment_phr_list);
  }
}
