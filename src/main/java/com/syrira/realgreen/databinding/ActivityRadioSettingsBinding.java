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
 * Binding for R.layout.activity_radio_settings: the views the code reaches by field.
 */
public abstract class ActivityRadioSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup items;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivityRadioSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup items,
      android.widget.TextView tipText,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.tipText = tipText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRadioSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadioSettingsBinding>inflateInternal(inflater, R.layout.activity_radio_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadioSettingsBinding>inflateInternal(inflater, R.layout.activity_radio_settings, null, false, component);
  }

  public static ActivityRadioSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadioSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRadioSettingsBinding)bind(component, view, R.layout.activity_radio_settings);
  }
}
