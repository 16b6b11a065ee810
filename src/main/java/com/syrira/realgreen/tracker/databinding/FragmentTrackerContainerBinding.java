package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.fragment_tracker_container.
 */
public abstract class FragmentTrackerContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout trackerContainer;

  protected FragmentTrackerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout trackerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackerContainer = trackerContainer;
  }

  @NonNull
  public static FragmentTrackerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTrackerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerContainerBinding>inflateInternal(inflater, R.layout.fragment_tracker_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTrackerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerContainerBinding>inflateInternal(inflater, R.layout.fragment_tracker_container, null, false, component);
  }

  @NonNull
  public static FragmentTrackerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentTrackerContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrackerContainerBinding)bind(component, view, R.layout.fragment_tracker_container);
  }
}
