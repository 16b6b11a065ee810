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
 * Binding for R.layout.activity_consent: the views the code reaches by field.
 */
public abstract class ActivityConsentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loader;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  @NonNull
  public final android.widget.Button updateButton;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView disclaimer;

  protected ActivityConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View loader,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar,
      android.widget.Button updateButton,
      android.widget.CheckBox checkbox,
      android.widget.TextView description,
      android.widget.TextView disclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
    this.checkbox = checkbox;
    this.description = description;
    this.disclaimer = disclaimer;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, null, false, component);
  }

  public static ActivityConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsentBinding)bind(component, view, R.layout.activity_consent);
  }
}
