package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.fragment_automatic_tracking_intro.
 */
public abstract class FragmentAutomaticTrackingIntroBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonActivate;

  @NonNull
  public final MaterialButton buttonNotNow;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected FragmentAutomaticTrackingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonActivate, MaterialButton buttonNotNow, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivate = buttonActivate;
    this.buttonNotNow = buttonNotNow;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAutomaticTrackingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticTrackingIntroBinding>inflateInternal(inflater, R.layout.fragment_automatic_tracking_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticTrackingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticTrackingIntroBinding>inflateInternal(inflater, R.layout.fragment_automatic_tracking_intro, null, false, component);
  }

  @NonNull
  public static FragmentAutomaticTrackingIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAutomaticTrackingIntroBinding)bind(component, view, R.layout.fragment_automatic_tracking_intro);
  }
}
