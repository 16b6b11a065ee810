package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.activity_sleep_onboarding.
 */
public abstract class ActivitySleepOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ViewPager pagerIntroduction;

  @NonNull
  public final FrameLayout rootIntroduction;

  @NonNull
  public final AppCompatImageView skip;

  protected ActivitySleepOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, ViewPager pagerIntroduction, FrameLayout rootIntroduction, AppCompatImageView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.pagerIntroduction = pagerIntroduction;
    this.rootIntroduction = rootIntroduction;
    this.skip = skip;
  }

  @NonNull
  public static ActivitySleepOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySleepOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepOnboardingBinding>inflateInternal(inflater, R.layout.activity_sleep_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySleepOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepOnboardingBinding>inflateInternal(inflater, R.layout.activity_sleep_onboarding, null, false, component);
  }

  @NonNull
  public static ActivitySleepOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivitySleepOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySleepOnboardingBinding)bind(component, view, R.layout.activity_sleep_onboarding);
  }
}
