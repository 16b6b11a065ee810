package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.activity_tracker_source_error.
 */
public abstract class ActivityTrackerSourceErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final AppCompatImageView skip;

  @NonNull
  public final TextView subtitle;

  protected ActivityTrackerSourceErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextView helpButton, AppCompatImageView skip, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.helpButton = helpButton;
    this.skip = skip;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ActivityTrackerSourceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSourceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerSourceErrorBinding>inflateInternal(inflater, R.layout.activity_tracker_source_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackerSourceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSourceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerSourceErrorBinding>inflateInternal(inflater, R.layout.activity_tracker_source_error, null, false, component);
  }

  @NonNull
  public static ActivityTrackerSourceErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSourceErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrackerSourceErrorBinding)bind(component, view, R.layout.activity_tracker_source_error);
  }
}
