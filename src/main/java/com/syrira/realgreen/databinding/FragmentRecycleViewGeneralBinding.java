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
 * Binding for R.layout.fragment_recycle_view_general: the views the code reaches by field.
 */
public abstract class FragmentRecycleViewGeneralBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button enableButton;

  @NonNull
  public final android.widget.LinearLayout permissionLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  protected FragmentRecycleViewGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button enableButton,
      android.widget.LinearLayout permissionLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout resultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableButton = enableButton;
    this.permissionLayout = permissionLayout;
    this.recyclerView = recyclerView;
    this.resultLayout = resultLayout;
  }

  @NonNull
  public static FragmentRecycleViewGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleViewGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleViewGeneralBinding>inflateInternal(inflater, R.layout.fragment_recycle_view_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecycleViewGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleViewGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleViewGeneralBinding>inflateInternal(inflater, R.layout.fragment_recycle_view_general, null, false, component);
  }

  public static FragmentRecycleViewGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleViewGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecycleViewGeneralBinding)bind(component, view, R.layout.fragment_recycle_view_general);
  }
}
