/*
 * Typed handles to the two views of the view_stack_sleep_input_tracker layout, a MaterialButton
 * and a custom SleepInnerView, plus static factories that create the binding. The inflate
 * overloads build the view tree from the layout id, while the bind overloads wrap an existing
 * root. Each route passes through ViewDataBinding, which returns the concrete subclass for this
 * layout.
 */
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
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepInnerView;

public abstract class ViewStackSleepInputTrackerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Typed as the custom sleep input view, so callers reach its own methods without casting.
   */
  @NonNull
  public final SleepInnerView view;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; for this layout it passes 0.
   */
  protected ViewStackSleepInputTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, SleepInnerView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.view = view;
  }

  @NonNull
  public static ViewStackSleepInputTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStackSleepInputTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStackSleepInputTrackerBinding>inflateInternal(inflater, R.layout.view_stack_sleep_input_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStackSleepInputTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStackSleepInputTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and must be placed by the caller.
    return ViewDataBinding.<ViewStackSleepInputTrackerBinding>inflateInternal(inflater, R.layout.view_stack_sleep_input_tracker, null, false, component);
  }

  public static ViewStackSleepInputTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStackSleepInputTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast rests on the lookup being keyed by this layout's id, so view should be the root of
    // that layout.
    return (ViewStackSleepInputTrackerBinding)bind(component, view, R.layout.view_stack_sleep_input_tracker);
  }
}
