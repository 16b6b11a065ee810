package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for R.layout.activity_tracking_info.
 */
public abstract class ActivityTrackingInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final MaterialButton keepButton;

  @NonNull
  public final ViewPager pages;

  @NonNull
  public final MaterialButton stopButton;

  protected ActivityTrackingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator indicator, MaterialButton keepButton, ViewPager pages, MaterialButton stopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.keepButton = keepButton;
    this.pages = pages;
    this.stopButton = stopButton;
  }

  @NonNull
  public static ActivityTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackingInfoBinding>inflateInternal(inflater, R.layout.activity_tracking_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackingInfoBinding>inflateInternal(inflater, R.layout.activity_tracking_info, null, false, component);
  }

  @NonNull
  public static ActivityTrackingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityTrackingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrackingInfoBinding)bind(component, view, R.layout.activity_tracking_info);
  }
}
