package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_submission_component_date_time_picker.
 */
public abstract class ViewSubmissionComponentDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected ViewSubmissionComponentDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ViewSubmissionComponentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentDateTimePickerBinding>inflateInternal(inflater, R.layout.view_submission_component_date_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionComponentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentDateTimePickerBinding>inflateInternal(inflater, R.layout.view_submission_component_date_time_picker, null, false, component);
  }

  @NonNull
  public static ViewSubmissionComponentDateTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentDateTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionComponentDateTimePickerBinding)bind(component, view, R.layout.view_submission_component_date_time_picker);
  }
}
