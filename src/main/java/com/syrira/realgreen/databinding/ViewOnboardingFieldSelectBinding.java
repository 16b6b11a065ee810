/*
 * Declares the binding type for the onboarding select field, exposing two TextInputLayout fields,
 * dropdownContainer and textInputLayout, plus the AutoCompleteTextView dropdownView. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.view_onboarding_field_select.
 * Each bind overload reaches ViewDataBinding.bind with that layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes the
 * located views to the protected constructor.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.R;

public abstract class ViewOnboardingFieldSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout dropdownContainer;

  @NonNull
  public final AutoCompleteTextView dropdownView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The two TextInputLayout parameters share a type, so swapping them at the call site would
   * compile but exchange the fields.
   */
  protected ViewOnboardingFieldSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout dropdownContainer, AutoCompleteTextView dropdownView,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownContainer = dropdownContainer;
    this.dropdownView = dropdownView;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static ViewOnboardingFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The view joins root only when attachToRoot is true,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingFieldSelectBinding>inflateInternal(inflater, R.layout.view_onboarding_field_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewOnboardingFieldSelectBinding>inflateInternal(inflater, R.layout.view_onboarding_field_select, null, false, component);
  }

  public static ViewOnboardingFieldSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingFieldSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses view_onboarding_field_select, so the view should be that layout's root for
    // this cast to hold.
    return (ViewOnboardingFieldSelectBinding)bind(component, view, R.layout.view_onboarding_field_select);
  }
}
