package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_height_question.
 */
public abstract class ViewHeightQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feetAndInchesLayout;

  @NonNull
  public final TextView labelCm;

  @NonNull
  public final TextView labelFeet;

  @NonNull
  public final TextView labelInch;

  @NonNull
  public final LinearLayout layoutContainerCm;

  @NonNull
  public final LinearLayout layoutContainerFeet;

  @NonNull
  public final LinearLayout layoutContainerInches;

  @NonNull
  public final Spinner spinnerCm;

  @NonNull
  public final Spinner spinnerFeet;

  @NonNull
  public final Spinner spinnerInch;

  protected ViewHeightQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout feetAndInchesLayout, TextView labelCm, TextView labelFeet, TextView labelInch, LinearLayout layoutContainerCm, LinearLayout layoutContainerFeet, LinearLayout layoutContainerInches, Spinner spinnerCm, Spinner spinnerFeet, Spinner spinnerInch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feetAndInchesLayout = feetAndInchesLayout;
    this.labelCm = labelCm;
    this.labelFeet = labelFeet;
    this.labelInch = labelInch;
    this.layoutContainerCm = layoutContainerCm;
    this.layoutContainerFeet = layoutContainerFeet;
    this.layoutContainerInches = layoutContainerInches;
    this.spinnerCm = spinnerCm;
    this.spinnerFeet = spinnerFeet;
    this.spinnerInch = spinnerInch;
  }

  @NonNull
  public static ViewHeightQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewHeightQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeightQuestionBinding>inflateInternal(inflater, R.layout.view_height_question, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeightQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewHeightQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeightQuestionBinding>inflateInternal(inflater, R.layout.view_height_question, null, false, component);
  }

  @NonNull
  public static ViewHeightQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewHeightQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHeightQuestionBinding)bind(component, view, R.layout.view_height_question);
  }
}
