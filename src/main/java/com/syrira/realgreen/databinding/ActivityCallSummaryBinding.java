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
 * Binding for R.layout.activity_call_summary: the views the code reaches by field.
 */
public abstract class ActivityCallSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView callDurationTextView;

  @NonNull
  public final android.widget.TextView callEvaluationTextView;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView descriptionDetailed;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.LinearLayout locationLayout;

  @NonNull
  public final android.widget.TextView locationTextView;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding toolbar;

  protected ActivityCallSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView callDurationTextView,
      android.widget.TextView callEvaluationTextView,
      android.widget.TextView dateTextView,
      android.widget.TextView description,
      android.widget.TextView descriptionDetailed,
      android.widget.LinearLayout headerLayout,
      android.widget.LinearLayout locationLayout,
      android.widget.TextView locationTextView,
      android.widget.RatingBar ratingBar,
      com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDurationTextView = callDurationTextView;
    this.callEvaluationTextView = callEvaluationTextView;
    this.dateTextView = dateTextView;
    this.description = description;
    this.descriptionDetailed = descriptionDetailed;
    this.headerLayout = headerLayout;
    this.locationLayout = locationLayout;
    this.locationTextView = locationTextView;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCallSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallSummaryBinding>inflateInternal(inflater, R.layout.activity_call_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallSummaryBinding>inflateInternal(inflater, R.layout.activity_call_summary, null, false, component);
  }

  public static ActivityCallSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallSummaryBinding)bind(component, view, R.layout.activity_call_summary);
  }
}
