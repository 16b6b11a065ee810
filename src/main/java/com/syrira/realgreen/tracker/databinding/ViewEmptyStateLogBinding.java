package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_empty_state_log.
 */
public abstract class ViewEmptyStateLogBinding extends ViewDataBinding {
  protected ViewEmptyStateLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEmptyStateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewEmptyStateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyStateLogBinding>inflateInternal(inflater, R.layout.view_empty_state_log, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyStateLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewEmptyStateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyStateLogBinding>inflateInternal(inflater, R.layout.view_empty_state_log, null, false, component);
  }

  @NonNull
  public static ViewEmptyStateLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewEmptyStateLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewEmptyStateLogBinding)bind(component, view, R.layout.view_empty_state_log);
  }
}
