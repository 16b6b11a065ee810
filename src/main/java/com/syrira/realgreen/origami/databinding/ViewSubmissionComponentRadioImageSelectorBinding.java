package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_submission_component_radio_image_selector.
 */
public abstract class ViewSubmissionComponentRadioImageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView title;

  protected ViewSubmissionComponentRadioImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar ratingBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @NonNull
  public static ViewSubmissionComponentRadioImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentRadioImageSelectorBinding>inflateInternal(inflater, R.layout.view_submission_component_radio_image_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionComponentRadioImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentRadioImageSelectorBinding>inflateInternal(inflater, R.layout.view_submission_component_radio_image_selector, null, false, component);
  }

  @NonNull
  public static ViewSubmissionComponentRadioImageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioImageSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionComponentRadioImageSelectorBinding)bind(component, view, R.layout.view_submission_component_radio_image_selector);
  }
}
