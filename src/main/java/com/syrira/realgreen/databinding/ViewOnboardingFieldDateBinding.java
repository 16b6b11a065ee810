/*
 * Declares the binding type for the onboarding date field, exposing the TextInputEditText
 * dateEditText and the TextInputLayout dateLayout as final fields. Inflation overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.view_onboarding_field_date. Binding overloads
 * funnel into ViewDataBinding.bind with the same id. Whenever no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The protected constructor is how a concrete
 * subclass hands over the located views.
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

public abstract class ViewOnboardingFieldDateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout dateLayout;

  /**
   * Stores the views as given. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ViewOnboardingFieldDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dateEditText, TextInputLayout dateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEditText = dateEditText;
    this.dateLayout = dateLayout;
  }

  @NonNull
  public static ViewOnboardingFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachment happens only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingFieldDateBinding>inflateInternal(inflater, R.layout.view_onboarding_field_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root whose XML layout params are not applied
    // by any parent.
    return ViewDataBinding.<ViewOnboardingFieldDateBinding>inflateInternal(inflater, R.layout.view_onboarding_field_date, null, false, component);
  }

  public static ViewOnboardingFieldDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingFieldDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by view_onboarding_field_date, so the view should be that layout's root for the cast
    // to succeed.
    return (ViewOnboardingFieldDateBinding)bind(component, view, R.layout.view_onboarding_field_date);
  }
}
