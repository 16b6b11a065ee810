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
 * Binding for R.layout.view_stack_multiple_slider_tracker.
 */
public abstract class ViewStackMultipleSliderTrackerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ViewBloodPressureSelectBinding spinnerLower;

  @NonNull
  public final ViewBloodPressureSelectBinding spinnerUpper;

  protected ViewStackMultipleSliderTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ViewBloodPressureSelectBinding spinnerLower, ViewBloodPressureSelectBinding spinnerUpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.spinnerLower = spinnerLower;
    this.spinnerUpper = spinnerUpper;
  }

  @NonNull
  public static ViewStackMultipleSliderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewStackMultipleSliderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStackMultipleSliderTrackerBinding>inflateInternal(inflater, R.layout.view_stack_multiple_slider_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStackMultipleSliderTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewStackMultipleSliderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStackMultipleSliderTrackerBinding>inflateInternal(inflater, R.layout.view_stack_multiple_slider_tracker, null, false, component);
  }

  @NonNull
  public static ViewStackMultipleSliderTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewStackMultipleSliderTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStackMultipleSliderTrackerBinding)bind(component, view, R.layout.view_stack_multiple_slider_tracker);
  }
}
