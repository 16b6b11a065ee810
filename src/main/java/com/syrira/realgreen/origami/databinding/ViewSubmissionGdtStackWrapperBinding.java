package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_submission_gdt_stack_wrapper.
 */
public abstract class ViewSubmissionGdtStackWrapperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final MaterialButton saveSutton;

  @NonNull
  public final LinearLayout submissionArea;

  @NonNull
  public final FrameLayout submissionContainer;

  @NonNull
  public final TextView titleTextView;

  protected ViewSubmissionGdtStackWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainArea, MaterialButton saveSutton, LinearLayout submissionArea, FrameLayout submissionContainer, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainArea = mainArea;
    this.saveSutton = saveSutton;
    this.submissionArea = submissionArea;
    this.submissionContainer = submissionContainer;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewSubmissionGdtStackWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionGdtStackWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionGdtStackWrapperBinding>inflateInternal(inflater, R.layout.view_submission_gdt_stack_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionGdtStackWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionGdtStackWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionGdtStackWrapperBinding>inflateInternal(inflater, R.layout.view_submission_gdt_stack_wrapper, null, false, component);
  }

  @NonNull
  public static ViewSubmissionGdtStackWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionGdtStackWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionGdtStackWrapperBinding)bind(component, view, R.layout.view_submission_gdt_stack_wrapper);
  }
}
