package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_submission_component_seek_bar.
 */
public abstract class ViewSubmissionComponentSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView rating;

  @NonNull
  public final AppCompatSeekBar seekBar;

  protected ViewSubmissionComponentSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rating, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViewSubmissionComponentSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentSeekBarBinding>inflateInternal(inflater, R.layout.view_submission_component_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionComponentSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentSeekBarBinding>inflateInternal(inflater, R.layout.view_submission_component_seek_bar, null, false, component);
  }

  @NonNull
  public static ViewSubmissionComponentSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentSeekBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionComponentSeekBarBinding)bind(component, view, R.layout.view_submission_component_seek_bar);
  }
}
