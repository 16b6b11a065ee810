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
 * Binding for R.layout.activity_onboarding_intro: the views the code reaches by field.
 */
public abstract class ActivityOnboardingIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View fillOut;

  @NonNull
  public final android.view.View signOut;

  protected ActivityOnboardingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View fillOut,
      android.view.View signOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillOut = fillOut;
    this.signOut = signOut;
  }

  @NonNull
  public static ActivityOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingIntroBinding>inflateInternal(inflater, R.layout.activity_onboarding_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingIntroBinding>inflateInternal(inflater, R.layout.activity_onboarding_intro, null, false, component);
  }

  public static ActivityOnboardingIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingIntroBinding)bind(component, view, R.layout.activity_onboarding_intro);
  }
}
