/*
 * Gives typed access to the TextInputLayout and TextInputEditText of the view_text_input_tracker
 * layout, with static inflate and bind overloads that produce the binding. Inflate builds the
 * views from the layout id, bind wraps an inflated root, and both resolve to the concrete subclass
 * through ViewDataBinding.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.tracker.R;

public abstract class ViewTextInputTrackerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout stepsContainer;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected ViewTextInputTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText input, TextInputLayout stepsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.stepsContainer = stepsContainer;
  }

  @NonNull
  public static ViewTextInputTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root only gives layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextInputTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTextInputTrackerBinding>inflateInternal(inflater, R.layout.view_text_input_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextInputTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextInputTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewTextInputTrackerBinding>inflateInternal(inflater, R.layout.view_text_input_tracker, null, false, component);
  }

  public static ViewTextInputTrackerBinding bind(@NonNull View view) {
    // view should be the root of this layout, because the lookup below is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextInputTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTextInputTrackerBinding)bind(component, view, R.layout.view_text_input_tracker);
  }
}
