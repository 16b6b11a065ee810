package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_blood_pressure_select.
 */
public abstract class ViewBloodPressureSelectBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView filledExposedDropdown;

  @NonNull
  public final TextInputLayout textInputLayout;

  protected ViewBloodPressureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView filledExposedDropdown, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filledExposedDropdown = filledExposedDropdown;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static ViewBloodPressureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewBloodPressureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBloodPressureSelectBinding>inflateInternal(inflater, R.layout.view_blood_pressure_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBloodPressureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewBloodPressureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBloodPressureSelectBinding>inflateInternal(inflater, R.layout.view_blood_pressure_select, null, false, component);
  }

  @NonNull
  public static ViewBloodPressureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewBloodPressureSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewBloodPressureSelectBinding)bind(component, view, R.layout.view_blood_pressure_select);
  }
}
