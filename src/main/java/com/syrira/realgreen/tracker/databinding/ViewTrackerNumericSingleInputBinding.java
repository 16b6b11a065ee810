/*
 * Gives typed access to the single view of the view_tracker_numeric_single_input layout, a
 * NumericTrackerInputView held in a public final field that the constructor sets once. The inflate
 * overloads build it from the layout resource, and the bind overloads attach to an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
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

public abstract class ViewTrackerNumericSingleInputBinding extends ViewDataBinding {
  /**
   * The Impl takes this view from slot 0 of its bindings array, the slot for the root, so it is
   * the layout's root and equals getRoot().
   */
  @NonNull
  public final NumericTrackerInputView inputView;

  /**
   * The Impl passes 0 for _localFieldCount, so this binding observes no fields.
   */
  protected ViewTrackerNumericSingleInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumericTrackerInputView inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
  }

  @NonNull
  public static ViewTrackerNumericSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ViewTrackerNumericSingleInputBinding>inflateInternal(inflater, R.layout.view_tracker_numeric_single_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackerNumericSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated input view starts detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ViewTrackerNumericSingleInputBinding>inflateInternal(inflater, R.layout.view_tracker_numeric_single_input, null, false, component);
  }

  @NonNull
  public static ViewTrackerNumericSingleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericSingleInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up from the view and this layout id; the result is declared @Nullable,
    // so callers of this overload must check for null.
    return (ViewTrackerNumericSingleInputBinding)bind(component, view, R.layout.view_tracker_numeric_single_input);
  }
}
