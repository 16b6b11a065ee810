/*
 * Declares the binding type for the onboarding checkbox layout, exposing a MaterialCheckBox and
 * the views spliteViewAbove and spliteViewBelow as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_onboarding_checkbox. Every bind overload ends
 * in ViewDataBinding.bind with that same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class ViewOnboardingCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final View spliteViewAbove;

  @NonNull
  public final View spliteViewBelow;

  /**
   * Receives views the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0 because nothing is observed.
   */
  protected ViewOnboardingCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, View spliteViewAbove, View spliteViewBelow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.spliteViewAbove = spliteViewAbove;
    this.spliteViewBelow = spliteViewBelow;
  }

  @NonNull
  public static ViewOnboardingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null. The inflated view is added to the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingCheckboxBinding>inflateInternal(inflater, R.layout.view_onboarding_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached, and its layout params from
    // the XML are not applied by a parent.
    return ViewDataBinding.<ViewOnboardingCheckboxBinding>inflateInternal(inflater, R.layout.view_onboarding_checkbox, null, false, component);
  }

  public static ViewOnboardingCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by view_onboarding_checkbox, so the view passed in should be the root of
    // an inflation of that layout for the cast to hold.
    return (ViewOnboardingCheckboxBinding)bind(component, view, R.layout.view_onboarding_checkbox);
  }
}
