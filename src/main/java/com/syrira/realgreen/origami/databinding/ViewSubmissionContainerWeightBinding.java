package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.text.OrigamiTextView;

/**
 * Binding for R.layout.view_submission_container_weight.
 */
public abstract class ViewSubmissionContainerWeightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout submissionComponentContainer;

  @NonNull
  public final OrigamiTextView weight;

  protected ViewSubmissionContainerWeightBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout submissionComponentContainer, OrigamiTextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submissionComponentContainer = submissionComponentContainer;
    this.weight = weight;
  }

  @NonNull
  public static ViewSubmissionContainerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionContainerWeightBinding>inflateInternal(inflater, R.layout.view_submission_container_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionContainerWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionContainerWeightBinding>inflateInternal(inflater, R.layout.view_submission_container_weight, null, false, component);
  }

  @NonNull
  public static ViewSubmissionContainerWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionContainerWeightBinding)bind(component, view, R.layout.view_submission_container_weight);
  }
}
