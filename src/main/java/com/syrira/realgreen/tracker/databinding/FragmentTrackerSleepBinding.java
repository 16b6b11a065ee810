package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepInnerView;

/**
 * Binding for R.layout.fragment_tracker_sleep.
 */
public abstract class FragmentTrackerSleepBinding extends ViewDataBinding {
  @NonNull
  public final SleepInnerView sleepView;

  protected FragmentTrackerSleepBinding(Object _bindingComponent, View _root, int _localFieldCount, SleepInnerView sleepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sleepView = sleepView;
  }

  @NonNull
  public static FragmentTrackerSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTrackerSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerSleepBinding>inflateInternal(inflater, R.layout.fragment_tracker_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTrackerSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerSleepBinding>inflateInternal(inflater, R.layout.fragment_tracker_sleep, null, false, component);
  }

  @NonNull
  public static FragmentTrackerSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentTrackerSleepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrackerSleepBinding)bind(component, view, R.layout.fragment_tracker_sleep);
  }
}
