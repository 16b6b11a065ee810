package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_submission_component_text_view.
 */
public abstract class ViewSubmissionComponentTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout textInputContainer;

  @NonNull
  public final TextInputEditText textInputLayout;

  protected ViewSubmissionComponentTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout textInputContainer, TextInputEditText textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputContainer = textInputContainer;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static ViewSubmissionComponentTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentTextViewBinding>inflateInternal(inflater, R.layout.view_submission_component_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionComponentTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentTextViewBinding>inflateInternal(inflater, R.layout.view_submission_component_text_view, null, false, component);
  }

  @NonNull
  public static ViewSubmissionComponentTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionComponentTextViewBinding)bind(component, view, R.layout.view_submission_component_text_view);
  }
}
