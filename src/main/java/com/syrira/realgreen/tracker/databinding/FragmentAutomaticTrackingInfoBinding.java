package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.fragment_automatic_tracking_info.
 */
public abstract class FragmentAutomaticTrackingInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGetStarted;

  protected FragmentAutomaticTrackingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonGetStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetStarted = buttonGetStarted;
  }

  @NonNull
  public static FragmentAutomaticTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticTrackingInfoBinding>inflateInternal(inflater, R.layout.fragment_automatic_tracking_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticTrackingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticTrackingInfoBinding>inflateInternal(inflater, R.layout.fragment_automatic_tracking_info, null, false, component);
  }

  @NonNull
  public static FragmentAutomaticTrackingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAutomaticTrackingInfoBinding)bind(component, view, R.layout.fragment_automatic_tracking_info);
  }
}
