package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

/**
 * Binding for R.layout.activity_temperature_scan.
 */
public abstract class ActivityTemperatureScanBinding extends ViewDataBinding {
  protected ActivityTemperatureScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTemperatureScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTemperatureScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureScanBinding>inflateInternal(inflater, R.layout.activity_temperature_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTemperatureScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureScanBinding>inflateInternal(inflater, R.layout.activity_temperature_scan, null, false, component);
  }

  @NonNull
  public static ActivityTemperatureScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityTemperatureScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTemperatureScanBinding)bind(component, view, R.layout.activity_temperature_scan);
  }
}
