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
import com.syrira.realgreen.origami.presentation.submission.component.seekbar.OrigamiSeekBar;

/**
 * Binding for R.layout.view_submission_container_stress.
 */
public abstract class ViewSubmissionContainerStressBinding extends ViewDataBinding {
  @NonNull
  public final OrigamiSeekBar stressLevel;

  @NonNull
  public final LinearLayout submissionComponentContainer;

  protected ViewSubmissionContainerStressBinding(Object _bindingComponent, View _root, int _localFieldCount, OrigamiSeekBar stressLevel, LinearLayout submissionComponentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stressLevel = stressLevel;
    this.submissionComponentContainer = submissionComponentContainer;
  }

  @NonNull
  public static ViewSubmissionContainerStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionContainerStressBinding>inflateInternal(inflater, R.layout.view_submission_container_stress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionContainerStressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionContainerStressBinding>inflateInternal(inflater, R.layout.view_submission_container_stress, null, false, component);
  }

  @NonNull
  public static ViewSubmissionContainerStressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerStressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionContainerStressBinding)bind(component, view, R.layout.view_submission_container_stress);
  }
}
