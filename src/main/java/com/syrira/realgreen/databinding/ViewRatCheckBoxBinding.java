/*
 * Presents the MaterialCheckBox from the view_rat_check_box layout and supplies the ways to create
 * a binding. Every inflate variant ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind variant ends in ViewDataBinding.bind. Missing components are replaced by
 * DataBindingUtil's default. The concrete subclass supplies the checkbox, which is also the
 * layout's root.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.syrira.realgreen.R;

public abstract class ViewRatCheckBoxBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass constructor. Reading or changing checked state goes through
   * this reference.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  protected ViewRatCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ViewRatCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the checkbox is added to root. With false, root supplies only layout
    // parameters, and null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRatCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRatCheckBoxBinding>inflateInternal(inflater, R.layout.view_rat_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRatCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the checkbox has no container layout parameters until it is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRatCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRatCheckBoxBinding>inflateInternal(inflater, R.layout.view_rat_check_box, null, false, component);
  }

  public static ViewRatCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRatCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only if view is the root of an inflated view_rat_check_box layout.
    return (ViewRatCheckBoxBinding)bind(component, view, R.layout.view_rat_check_box);
  }
}
