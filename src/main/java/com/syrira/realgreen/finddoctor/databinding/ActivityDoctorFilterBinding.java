package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_doctor_filter layout.
 */
public abstract class ActivityDoctorFilterBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView genderDropdown;

  @NonNull
  public final LinearLayout insuranceBtn;

  @NonNull
  public final AutoCompleteTextView practiceDropdown;

  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final TextView tvInsurance;

  protected ActivityDoctorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView genderDropdown, LinearLayout insuranceBtn, AutoCompleteTextView practiceDropdown, TofuToolbarBinding toolbar, TextView tvInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderDropdown = genderDropdown;
    this.insuranceBtn = insuranceBtn;
    this.practiceDropdown = practiceDropdown;
    this.toolbar = toolbar;
    this.tvInsurance = tvInsurance;
  }

  @NonNull
  public static ActivityDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorFilterBinding>inflateInternal(inflater, R.layout.activity_doctor_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorFilterBinding>inflateInternal(inflater, R.layout.activity_doctor_filter, null, false, component);
  }

  public static ActivityDoctorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorFilterBinding)bind(component, view, R.layout.activity_doctor_filter);
  }
}
