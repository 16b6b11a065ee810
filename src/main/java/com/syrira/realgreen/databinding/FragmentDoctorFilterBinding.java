package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.fragment_doctor_filter: the views the code reaches by field.
 */
public abstract class FragmentDoctorFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activeFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.view.View specialties;

  protected FragmentDoctorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activeFilter,
      androidx.recyclerview.widget.RecyclerView list,
      android.view.View specialties) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeFilter = activeFilter;
    this.list = list;
    this.specialties = specialties;
  }

  @NonNull
  public static FragmentDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorFilterBinding>inflateInternal(inflater, R.layout.fragment_doctor_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorFilterBinding>inflateInternal(inflater, R.layout.fragment_doctor_filter, null, false, component);
  }

  public static FragmentDoctorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoctorFilterBinding)bind(component, view, R.layout.fragment_doctor_filter);
  }
}
