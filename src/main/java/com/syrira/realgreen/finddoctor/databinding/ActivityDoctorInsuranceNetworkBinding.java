package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_doctor_insurance_network layout.
 */
public abstract class ActivityDoctorInsuranceNetworkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subDescription;

  protected ActivityDoctorInsuranceNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextView description, TextView subDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.description = description;
    this.subDescription = subDescription;
  }

  @NonNull
  public static ActivityDoctorInsuranceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorInsuranceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorInsuranceNetworkBinding>inflateInternal(inflater, R.layout.activity_doctor_insurance_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorInsuranceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorInsuranceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorInsuranceNetworkBinding>inflateInternal(inflater, R.layout.activity_doctor_insurance_network, null, false, component);
  }

  public static ActivityDoctorInsuranceNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorInsuranceNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorInsuranceNetworkBinding)bind(component, view, R.layout.activity_doctor_insurance_network);
  }
}
