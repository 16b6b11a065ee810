package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the view_find_doctor_server_error layout.
 */
public abstract class ViewFindDoctorServerErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewRetry;

  protected ViewFindDoctorServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRetry = textViewRetry;
  }

  @NonNull
  public static ViewFindDoctorServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFindDoctorServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFindDoctorServerErrorBinding>inflateInternal(inflater, R.layout.view_find_doctor_server_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFindDoctorServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFindDoctorServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFindDoctorServerErrorBinding>inflateInternal(inflater, R.layout.view_find_doctor_server_error, null, false, component);
  }

  public static ViewFindDoctorServerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFindDoctorServerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFindDoctorServerErrorBinding)bind(component, view, R.layout.view_find_doctor_server_error);
  }
}
