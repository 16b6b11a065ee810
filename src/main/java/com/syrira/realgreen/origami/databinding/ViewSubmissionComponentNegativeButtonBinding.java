package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_submission_component_negative_button.
 */
public abstract class ViewSubmissionComponentNegativeButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton notSleeping;

  protected ViewSubmissionComponentNegativeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton notSleeping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notSleeping = notSleeping;
  }

  @NonNull
  public static ViewSubmissionComponentNegativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentNegativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentNegativeButtonBinding>inflateInternal(inflater, R.layout.view_submission_component_negative_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionComponentNegativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentNegativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentNegativeButtonBinding>inflateInternal(inflater, R.layout.view_submission_component_negative_button, null, false, component);
  }

  @NonNull
  public static ViewSubmissionComponentNegativeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentNegativeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionComponentNegativeButtonBinding)bind(component, view, R.layout.view_submission_component_negative_button);
  }
}
