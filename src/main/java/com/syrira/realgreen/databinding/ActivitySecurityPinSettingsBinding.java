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
 * Binding for R.layout.activity_security_pin_settings: the views the code reaches by field.
 */
public abstract class ActivitySecurityPinSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View changePin;

  @NonNull
  public final android.widget.TextView lockAppTimeout;

  @NonNull
  public final android.widget.TextView pinText;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchSecurityPin;

  @NonNull
  public final android.widget.FrameLayout timeoutContainer;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivitySecurityPinSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View changePin,
      android.widget.TextView lockAppTimeout,
      android.widget.TextView pinText,
      androidx.appcompat.widget.SwitchCompat switchSecurityPin,
      android.widget.FrameLayout timeoutContainer,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePin = changePin;
    this.lockAppTimeout = lockAppTimeout;
    this.pinText = pinText;
    this.switchSecurityPin = switchSecurityPin;
    this.timeoutContainer = timeoutContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySecurityPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityPinSettingsBinding>inflateInternal(inflater, R.layout.activity_security_pin_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityPinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityPinSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityPinSettingsBinding>inflateInternal(inflater, R.layout.activity_security_pin_settings, null, false, component);
  }

  public static ActivitySecurityPinSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityPinSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecurityPinSettingsBinding)bind(component, view, R.layout.activity_security_pin_settings);
  }
}
