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
 * Binding for R.layout.activity_sponsor_detected, whose views the code reaches through the root alone.
 */
public abstract class ActivitySponsorDetectedBinding extends ViewDataBinding {
  protected ActivitySponsorDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySponsorDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySponsorDetectedBinding>inflateInternal(inflater, R.layout.activity_sponsor_detected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySponsorDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySponsorDetectedBinding>inflateInternal(inflater, R.layout.activity_sponsor_detected, null, false, component);
  }

  public static ActivitySponsorDetectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySponsorDetectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySponsorDetectedBinding)bind(component, view, R.layout.activity_sponsor_detected);
  }
}
