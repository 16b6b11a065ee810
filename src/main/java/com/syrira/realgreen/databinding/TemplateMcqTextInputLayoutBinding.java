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
 * Binding for R.layout.template_mcq_text_input_layout: the views the code reaches by field.
 */
public abstract class TemplateMcqTextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView numberContainer;

  @NonNull
  public final android.widget.EditText numberInput;

  @NonNull
  public final android.widget.TextView textContainer;

  @NonNull
  public final android.widget.TextView textinputCounter;

  protected TemplateMcqTextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText,
      android.widget.TextView numberContainer,
      android.widget.EditText numberInput,
      android.widget.TextView textContainer,
      android.widget.TextView textinputCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.numberContainer = numberContainer;
    this.numberInput = numberInput;
    this.textContainer = textContainer;
    this.textinputCounter = textinputCounter;
  }

  @NonNull
  public static TemplateMcqTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMcqTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateMcqTextInputLayoutBinding>inflateInternal(inflater, R.layout.template_mcq_text_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMcqTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMcqTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateMcqTextInputLayoutBinding>inflateInternal(inflater, R.layout.template_mcq_text_input_layout, null, false, component);
  }

  public static TemplateMcqTextInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMcqTextInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateMcqTextInputLayoutBinding)bind(component, view, R.layout.template_mcq_text_input_layout);
  }
}
