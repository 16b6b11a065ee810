/*
 * Gives typed access to the views of the view_stack_single_slider_tracker layout: a button, a
 * FrameLayout and the binding of an included blood pressure select layout. The static inflate
 * overloads create the view tree and the binding together, and the bind overloads attach a binding
 * to a root that is already inflated. Each path ends in ViewDataBinding with this layout's id,
 * which yields the concrete subclass for that layout.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

public abstract class ViewStackSingleSliderTrackerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * This field holds the binding of the included layout rather than a view, and its own fields
   * reach the included views.
   */
  @NonNull
  public final ViewBloodPressureSelectBinding lowerSpinnerLayout;

  @NonNull
  public final FrameLayout spiinerLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the included binding.
   */
  protected ViewStackSingleSliderTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button,
      ViewBloodPressureSelectBinding lowerSpinnerLayout, FrameLayout spiinerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.lowerSpinnerLayout = lowerSpinnerLayout;
    this.spiinerLayout = spiinerLayout;
  }

  @NonNull
  public static ViewStackSingleSliderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStackSingleSliderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStackSingleSliderTrackerBinding>inflateInternal(inflater, R.layout.view_stack_single_slider_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStackSingleSliderTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStackSingleSliderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<ViewStackSingleSliderTrackerBinding>inflateInternal(inflater, R.layout.view_stack_single_slider_tracker, null, false, component);
  }

  public static ViewStackSingleSliderTrackerBinding bind(@NonNull View view) {
    // The cast below rests on the lookup being keyed by this layout's id, so view should be the
    // root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStackSingleSliderTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStackSingleSliderTrackerBinding)bind(component, view, R.layout.view_stack_single_slider_tracker);
  }
}
