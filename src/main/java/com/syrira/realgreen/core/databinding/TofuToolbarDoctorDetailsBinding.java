package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the tofu_toolbar_doctor_details layout.
 */
public abstract class TofuToolbarDoctorDetailsBinding extends ViewDataBinding {
  protected TofuToolbarDoctorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TofuToolbarDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuToolbarDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TofuToolbarDoctorDetailsBinding>inflateInternal(inflater, R.layout.tofu_toolbar_doctor_details, root, attachToRoot, component);
  }

  @NonNull
  public static TofuToolbarDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuToolbarDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TofuToolbarDoctorDetailsBinding>inflateInternal(inflater, R.layout.tofu_toolbar_doctor_details, null, false, component);
  }

  public static TofuToolbarDoctorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuToolbarDoctorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TofuToolbarDoctorDetailsBinding)bind(component, view, R.layout.tofu_toolbar_doctor_details);
  }
}
