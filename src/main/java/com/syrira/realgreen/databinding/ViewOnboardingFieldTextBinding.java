/*
 * Declares the binding type for the onboarding text field, exposing the TextInputEditText
 * textInputEditText and the TextInputLayout textInputLayout as final fields. Inflation overloads
 * end in ViewDataBinding.inflateInternal with R.layout.view_onboarding_field_text. Binding
 * overloads end in ViewDataBinding.bind with the same layout id. Calls that give no component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the located views in through
 * the protected constructor.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.R;

public abstract class ViewOnboardingFieldTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Assigns the views as received. _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ViewOnboardingFieldTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static ViewOnboardingFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachment happens only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingFieldTextBinding>inflateInternal(inflater, R.layout.view_onboarding_field_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield an unattached root whose XML layout params are not applied by
    // a parent.
    return ViewDataBinding.<ViewOnboardingFieldTextBinding>inflateInternal(inflater, R.layout.view_onboarding_field_text, null, false, component);
  }

  public static ViewOnboardingFieldTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingFieldTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by view_onboarding_field_text, so the view must come from that layout for the cast to
    // succeed.
    return (ViewOnboardingFieldTextBinding)bind(component, view, R.layout.view_onboarding_field_text);
  }
}
