package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.ToolbarBinding;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_doctor_location_details layout.
 */
public abstract class ActivityDoctorLocationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final TextView locationPhone;

  @NonNull
  public final LinearLayout locationRows;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final LinearLayout phoneRows;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityDoctorLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView locationDetails, TextView locationPhone, LinearLayout locationRows, TextView locationTitle, LinearLayout phoneRows, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationDetails = locationDetails;
    this.locationPhone = locationPhone;
    this.locationRows = locationRows;
    this.locationTitle = locationTitle;
    this.phoneRows = phoneRows;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDoctorLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorLocationDetailsBinding>inflateInternal(inflater, R.layout.activity_doctor_location_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorLocationDetailsBinding>inflateInternal(inflater, R.layout.activity_doctor_location_details, null, false, component);
  }

  public static ActivityDoctorLocationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorLocationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorLocationDetailsBinding)bind(component, view, R.layout.activity_doctor_location_details);
  }
}
