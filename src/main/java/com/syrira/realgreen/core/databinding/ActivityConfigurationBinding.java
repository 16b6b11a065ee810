package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the activity_configuration layout.
 */
public abstract class ActivityConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner selectEnvironment;

  @NonNull
  public final AppCompatSpinner selectMarket;

  protected ActivityConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner selectEnvironment, AppCompatSpinner selectMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectEnvironment = selectEnvironment;
    this.selectMarket = selectMarket;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigurationBinding>inflateInternal(inflater, R.layout.activity_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigurationBinding>inflateInternal(inflater, R.layout.activity_configuration, null, false, component);
  }

  public static ActivityConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfigurationBinding)bind(component, view, R.layout.activity_configuration);
  }
}
