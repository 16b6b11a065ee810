package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_tracker_info_modal.
 */
public abstract class ViewTrackerInfoModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  protected ViewTrackerInfoModalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static ViewTrackerInfoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerInfoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrackerInfoModalBinding>inflateInternal(inflater, R.layout.view_tracker_info_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackerInfoModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerInfoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTrackerInfoModalBinding>inflateInternal(inflater, R.layout.view_tracker_info_modal, null, false, component);
  }

  @NonNull
  public static ViewTrackerInfoModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewTrackerInfoModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTrackerInfoModalBinding)bind(component, view, R.layout.view_tracker_info_modal);
  }
}
