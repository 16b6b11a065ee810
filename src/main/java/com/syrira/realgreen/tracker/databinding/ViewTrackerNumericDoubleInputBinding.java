/*
 * Gives typed access to the two NumericTrackerInputView children of the
 * view_tracker_numeric_double_input layout, held in public final fields that the constructor sets
 * once. The static inflate overloads build the view tree from that layout resource. The bind
 * overloads attach to a view tree that is already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overload that takes one. The abstract
 * constructor expects ViewTrackerNumericDoubleInputBindingImpl to have found both views already.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.NumericTrackerInputView;

public abstract class ViewTrackerNumericDoubleInputBinding extends ViewDataBinding {
  @NonNull
  public final NumericTrackerInputView inputViewFirst;

  @NonNull
  public final NumericTrackerInputView inputViewSecond;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the Impl passes 0 because the layout observes nothing.
   */
  protected ViewTrackerNumericDoubleInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumericTrackerInputView inputViewFirst,
      NumericTrackerInputView inputViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewFirst = inputViewFirst;
    this.inputViewSecond = inputViewSecond;
  }

  @NonNull
  public static ViewTrackerNumericDoubleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericDoubleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters and the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ViewTrackerNumericDoubleInputBinding>inflateInternal(inflater, R.layout.view_tracker_numeric_double_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackerNumericDoubleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericDoubleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned tree is detached and gets no layout
    // parameters from any parent.
    return ViewDataBinding.<ViewTrackerNumericDoubleInputBinding>inflateInternal(inflater, R.layout.view_tracker_numeric_double_input, null, false, component);
  }

  @NonNull
  public static ViewTrackerNumericDoubleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericDoubleInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found from the view and this layout id; the result is declared @Nullable, so
    // callers of this overload must handle null.
    return (ViewTrackerNumericDoubleInputBinding)bind(component, view, R.layout.view_tracker_numeric_double_input);
  }
}
