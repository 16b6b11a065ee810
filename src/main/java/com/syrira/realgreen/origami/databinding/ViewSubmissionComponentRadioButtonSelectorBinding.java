package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_submission_component_radio_button_selector.
 */
public abstract class ViewSubmissionComponentRadioButtonSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup quantityRadioGroup;

  @NonNull
  public final TextView textViewSize;

  protected ViewSubmissionComponentRadioButtonSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup quantityRadioGroup, TextView textViewSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityRadioGroup = quantityRadioGroup;
    this.textViewSize = textViewSize;
  }

  @NonNull
  public static ViewSubmissionComponentRadioButtonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioButtonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentRadioButtonSelectorBinding>inflateInternal(inflater, R.layout.view_submission_component_radio_button_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionComponentRadioButtonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioButtonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionComponentRadioButtonSelectorBinding>inflateInternal(inflater, R.layout.view_submission_component_radio_button_selector, null, false, component);
  }

  @NonNull
  public static ViewSubmissionComponentRadioButtonSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionComponentRadioButtonSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionComponentRadioButtonSelectorBinding)bind(component, view, R.layout.view_submission_component_radio_button_selector);
  }
}
