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
 * Binding for R.layout.fragment_automatically_tracked_trackers.
 */
public abstract class FragmentAutomaticallyTrackedTrackersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final ViewAutomaticTrackersBinding containerTrackers;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected FragmentAutomaticallyTrackedTrackersBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonDone, ViewAutomaticTrackersBinding containerTrackers, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.containerTrackers = containerTrackers;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAutomaticallyTrackedTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticallyTrackedTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticallyTrackedTrackersBinding>inflateInternal(inflater, R.layout.fragment_automatically_tracked_trackers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticallyTrackedTrackersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticallyTrackedTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticallyTrackedTrackersBinding>inflateInternal(inflater, R.layout.fragment_automatically_tracked_trackers, null, false, component);
  }

  @NonNull
  public static FragmentAutomaticallyTrackedTrackersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticallyTrackedTrackersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAutomaticallyTrackedTrackersBinding)bind(component, view, R.layout.fragment_automatically_tracked_trackers);
  }
}
