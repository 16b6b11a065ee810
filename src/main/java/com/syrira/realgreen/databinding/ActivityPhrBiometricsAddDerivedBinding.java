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
 * Binding for R.layout.activity_phr_biometrics_add_derived, whose views the code reaches through the root alone.
 */
public abstract class ActivityPhrBiometricsAddDerivedBinding extends ViewDataBinding {
  protected ActivityPhrBiometricsAddDerivedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPhrBiometricsAddDerivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrBiometricsAddDerivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrBiometricsAddDerivedBinding>inflateInternal(inflater, R.layout.activity_phr_biometrics_add_derived, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrBiometricsAddDerivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrBiometricsAddDerivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrBiometricsAddDerivedBinding>inflateInternal(inflater, R.layout.activity_phr_biometrics_add_derived, null, false, component);
  }

  public static ActivityPhrBiometricsAddDerivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrBiometricsAddDerivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrBiometricsAddDerivedBinding)bind(component, view, R.layout.activity_phr_biometrics_add_derived);
  }
}
