package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_submission_component_radio_text_selector.
 */
public abstract class ViewSubmissionComponentRadioTextSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButtonOne;

  @NonNull
  public final MaterialRadioButton radioButtonThree;

  @NonNull
  public final MaterialRadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  protected ViewSubmissionComponentRadioTextSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialRadioButton radioButtonOne, MaterialRadioButton radioButtonThree, MaterialRadioButton radioButtonTwo, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonOne = radioButtonOne;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static ViewSubmissionComponentRadioTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentRadioTextSelectorBinding>inflateInternal(inflater, R.layout.view_submission_component_radio_text_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionComponentRadioTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentRadioTextSelectorBinding>inflateInternal(inflater, R.layout.view_submission_component_radio_text_selector, null, false, component);
  }

  @NonNull
  public static ViewSubmissionComponentRadioTextSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioTextSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionComponentRadioTextSelectorBinding)bind(component, view, R.layout.view_submission_component_radio_text_selector);
  }
}
