package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_stack_progress_tracker.
 */
public abstract class ViewStackProgressTrackerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ViewProgressTrackerBinding view;

  protected ViewStackProgressTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ViewProgressTrackerBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.view = view;
  }

  @NonNull
  public static ViewStackProgressTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewStackProgressTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStackProgressTrackerBinding>inflateInternal(inflater, R.layout.view_stack_progress_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStackProgressTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewStackProgressTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStackProgressTrackerBinding>inflateInternal(inflater, R.layout.view_stack_progress_tracker, null, false, component);
  }

  @NonNull
  public static ViewStackProgressTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewStackProgressTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStackProgressTrackerBinding)bind(component, view, R.layout.view_stack_progress_tracker);
  }
}
