package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_automatic_trackers.
 */
public abstract class ViewAutomaticTrackersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sleepLayout;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final SwitchMaterial switchSleep;

  @NonNull
  public final SwitchMaterial switchSteps;

  protected ViewAutomaticTrackersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sleepLayout, LinearLayout stepsLayout, SwitchMaterial switchSleep, SwitchMaterial switchSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sleepLayout = sleepLayout;
    this.stepsLayout = stepsLayout;
    this.switchSleep = switchSleep;
    this.switchSteps = switchSteps;
  }

  @NonNull
  public static ViewAutomaticTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackersBinding>inflateInternal(inflater, R.layout.view_automatic_trackers, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutomaticTrackersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackersBinding>inflateInternal(inflater, R.layout.view_automatic_trackers, null, false, component);
  }

  @NonNull
  public static ViewAutomaticTrackersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAutomaticTrackersBinding)bind(component, view, R.layout.view_automatic_trackers);
  }
}
