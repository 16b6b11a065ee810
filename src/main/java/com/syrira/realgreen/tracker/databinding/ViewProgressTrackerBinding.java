package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_progress_tracker.
 */
public abstract class ViewProgressTrackerBinding extends ViewDataBinding {
  @NonNull
  public final TextView rating;

  @NonNull
  public final SeekBar seekBar;

  protected ViewProgressTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rating, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViewProgressTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewProgressTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProgressTrackerBinding>inflateInternal(inflater, R.layout.view_progress_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgressTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewProgressTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProgressTrackerBinding>inflateInternal(inflater, R.layout.view_progress_tracker, null, false, component);
  }

  @NonNull
  public static ViewProgressTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewProgressTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProgressTrackerBinding)bind(component, view, R.layout.view_progress_tracker);
  }
}
