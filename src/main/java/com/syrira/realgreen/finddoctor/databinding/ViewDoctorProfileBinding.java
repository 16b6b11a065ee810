package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the view_doctor_profile layout.
 */
public abstract class ViewDoctorProfileBinding extends ViewDataBinding {
  @NonNull
  public final Chip experienceTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView networkStatusTextView;

  @NonNull
  public final TextView specialtyTextView;

  protected ViewDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip experienceTextView, ImageView icon, TextView locationTextView, TextView nameTextView, TextView networkStatusTextView, TextView specialtyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceTextView = experienceTextView;
    this.icon = icon;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.networkStatusTextView = networkStatusTextView;
    this.specialtyTextView = specialtyTextView;
  }

  @NonNull
  public static ViewDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDoctorProfileBinding>inflateInternal(inflater, R.layout.view_doctor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDoctorProfileBinding>inflateInternal(inflater, R.layout.view_doctor_profile, null, false, component);
  }

  public static ViewDoctorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoctorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDoctorProfileBinding)bind(component, view, R.layout.view_doctor_profile);
  }
}
