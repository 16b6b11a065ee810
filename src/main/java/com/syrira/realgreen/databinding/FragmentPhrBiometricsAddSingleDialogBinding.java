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
 * Binding for R.layout.fragment_phr_biometrics_add_single_dialog, whose views the code reaches through the root alone.
 */
public abstract class FragmentPhrBiometricsAddSingleDialogBinding extends ViewDataBinding {
  protected FragmentPhrBiometricsAddSingleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPhrBiometricsAddSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhrBiometricsAddSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrBiometricsAddSingleDialogBinding>inflateInternal(inflater, R.layout.fragment_phr_biometrics_add_single_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhrBiometricsAddSingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhrBiometricsAddSingleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrBiometricsAddSingleDialogBinding>inflateInternal(inflater, R.layout.fragment_phr_biometrics_add_single_dialog, null, false, component);
  }

  public static FragmentPhrBiometricsAddSingleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhrBiometricsAddSingleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhrBiometricsAddSingleDialogBinding)bind(component, view, R.layout.fragment_phr_biometrics_add_single_dialog);
  }
}
