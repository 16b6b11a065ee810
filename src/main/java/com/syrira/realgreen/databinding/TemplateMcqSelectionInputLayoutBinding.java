package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.template_mcq_selection_input_layout: the views the code reaches by field.
 */
public abstract class TemplateMcqSelectionInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView spinner;

  @NonNull
  public final android.widget.TextView textContainer;

  @NonNull
  public final android.widget.TextView textinputCounter;

  protected TemplateMcqSelectionInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AutoCompleteTextView spinner,
      android.widget.TextView textContainer,
      android.widget.TextView textinputCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.textContainer = textContainer;
    this.textinputCounter = textinputCounter;
  }

  @NonNull
  public static TemplateMcqSelectionInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMcqSelectionInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateMcqSelectionInputLayoutBinding>inflateInternal(inflater, R.layout.template_mcq_selection_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMcqSelectionInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMcqSelectionInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateMcqSelectionInputLayoutBinding>inflateInternal(inflater, R.layout.template_mcq_selection_input_layout, null, false, component);
  }

  public static TemplateMcqSelectionInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMcqSelectionInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateMcqSelectionInputLayoutBinding)bind(component, view, R.layout.template_mcq_selection_input_layout);
  }
}
