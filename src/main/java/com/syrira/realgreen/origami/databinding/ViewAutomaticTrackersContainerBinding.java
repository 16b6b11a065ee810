package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_automatic_trackers_container.
 */
public abstract class ViewAutomaticTrackersContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sleepAutomaticIcon;

  @NonNull
  public final LinearLayout sleepLayout;

  @NonNull
  public final AppCompatImageView stepsAutomaticIcon;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final SwitchMaterial switchSleep;

  @NonNull
  public final SwitchMaterial switchSteps;

  protected ViewAutomaticTrackersContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView sleepAutomaticIcon, LinearLayout sleepLayout, AppCompatImageView stepsAutomaticIcon, LinearLayout stepsLayout, SwitchMaterial switchSleep, SwitchMaterial switchSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sleepAutomaticIcon = sleepAutomaticIcon;
    this.sleepLayout = sleepLayout;
    this.stepsAutomaticIcon = stepsAutomaticIcon;
    this.stepsLayout = stepsLayout;
    this.switchSleep = switchSleep;
    this.switchSteps = switchSteps;
  }

  @NonNull
  public static ViewAutomaticTrackersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackersContainerBinding>inflateInternal(inflater, R.layout.view_automatic_trackers_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutomaticTrackersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackersContainerBinding>inflateInternal(inflater, R.layout.view_automatic_trackers_container, null, false, component);
  }

  @NonNull
  public static ViewAutomaticTrackersContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackersContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAutomaticTrackersContainerBinding)bind(component, view, R.layout.view_automatic_trackers_container);
  }
}
