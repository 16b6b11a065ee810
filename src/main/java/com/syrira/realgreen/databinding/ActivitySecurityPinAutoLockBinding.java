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
 * Binding for R.layout.activity_security_pin_auto_lock: the views the code reaches by field.
 */
public abstract class ActivitySecurityPinAutoLockBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton fifteenSecondsrb;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton fiveMinuterb;

  @NonNull
  public final android.widget.RadioGroup itemGroup;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton oneMinuterb;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton tenMinuterb;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton thirySecondsrb;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivitySecurityPinAutoLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.radiobutton.MaterialRadioButton fifteenSecondsrb,
      com.google.android.material.radiobutton.MaterialRadioButton fiveMinuterb,
      android.widget.RadioGroup itemGroup,
      com.google.android.material.radiobutton.MaterialRadioButton oneMinuterb,
      com.google.android.material.radiobutton.MaterialRadioButton tenMinuterb,
      com.google.android.material.radiobutton.MaterialRadioButton thirySecondsrb,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifteenSecondsrb = fifteenSecondsrb;
    this.fiveMinuterb = fiveMinuterb;
    this.itemGroup = itemGroup;
    this.oneMinuterb = oneMinuterb;
    this.tenMinuterb = tenMinuterb;
    this.thirySecondsrb = thirySecondsrb;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySecurityPinAutoLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityPinAutoLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityPinAutoLockBinding>inflateInternal(inflater, R.layout.activity_security_pin_auto_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityPinAutoLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityPinAutoLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityPinAutoLockBinding>inflateInternal(inflater, R.layout.activity_security_pin_auto_lock, null, false, component);
  }

  public static ActivitySecurityPinAutoLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityPinAutoLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecurityPinAutoLockBinding)bind(component, view, R.layout.activity_security_pin_auto_lock);
  }
}
