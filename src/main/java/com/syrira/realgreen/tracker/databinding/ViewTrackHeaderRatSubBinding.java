package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_track_header_rat_sub.
 */
public abstract class ViewTrackHeaderRatSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView ratLabel;

  @NonNull
  public final MaterialButton ratTest;

  @NonNull
  public final TextView ratValue;

  protected ViewTrackHeaderRatSubBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ratLabel, MaterialButton ratTest, TextView ratValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratLabel = ratLabel;
    this.ratTest = ratTest;
    this.ratValue = ratValue;
  }

  @NonNull
  public static ViewTrackHeaderRatSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackHeaderRatSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrackHeaderRatSubBinding>inflateInternal(inflater, R.layout.view_track_header_rat_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackHeaderRatSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackHeaderRatSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTrackHeaderRatSubBinding>inflateInternal(inflater, R.layout.view_track_header_rat_sub, null, false, component);
  }

  @NonNull
  public static ViewTrackHeaderRatSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewTrackHeaderRatSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTrackHeaderRatSubBinding)bind(component, view, R.layout.view_track_header_rat_sub);
  }
}
