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
 * Binding for R.layout.fragment_sleep_onboarding_sources.
 */
public abstract class FragmentSleepOnboardingSourcesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton googleFitConnect;

  @NonNull
  public final MaterialButton googleFitDisconnect;

  protected FragmentSleepOnboardingSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton googleFitConnect, MaterialButton googleFitDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleFitConnect = googleFitConnect;
    this.googleFitDisconnect = googleFitDisconnect;
  }

  @NonNull
  public static FragmentSleepOnboardingSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSleepOnboardingSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepOnboardingSourcesBinding>inflateInternal(inflater, R.layout.fragment_sleep_onboarding_sources, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepOnboardingSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSleepOnboardingSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepOnboardingSourcesBinding>inflateInternal(inflater, R.layout.fragment_sleep_onboarding_sources, null, false, component);
  }

  @NonNull
  public static FragmentSleepOnboardingSourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentSleepOnboardingSourcesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSleepOnboardingSourcesBinding)bind(component, view, R.layout.fragment_sleep_onboarding_sources);
  }
}
