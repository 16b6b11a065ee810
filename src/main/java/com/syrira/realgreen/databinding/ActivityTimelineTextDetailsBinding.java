package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.activity_timeline_text_details: the views the code reaches by field.
 */
public abstract class ActivityTimelineTextDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backArrow;

  @NonNull
  public final android.widget.TextView detailedText;

  protected ActivityTimelineTextDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backArrow,
      android.widget.TextView detailedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.detailedText = detailedText;
  }

  @NonNull
  public static ActivityTimelineTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineTextDetailsBinding>inflateInternal(inflater, R.layout.activity_timeline_text_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelineTextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineTextDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineTextDetailsBinding>inflateInternal(inflater, R.layout.activity_timeline_text_details, null, false, component);
  }

  public static ActivityTimelineTextDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelineTextDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimelineTextDetailsBinding)bind(component, view, R.layout.activity_timeline_text_details);
  }
}
