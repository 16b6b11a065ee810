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
 * Binding for R.layout.template_question_layout: the views the code reaches by field.
 */
public abstract class TemplateQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout checkboxContainer;

  @NonNull
  public final android.widget.RadioGroup radiobuttonContainer;

  protected TemplateQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout checkboxContainer,
      android.widget.RadioGroup radiobuttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxContainer = checkboxContainer;
    this.radiobuttonContainer = radiobuttonContainer;
  }

  @NonNull
  public static TemplateQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateQuestionLayoutBinding>inflateInternal(inflater, R.layout.template_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateQuestionLayoutBinding>inflateInternal(inflater, R.layout.template_question_layout, null, false, component);
  }

  public static TemplateQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateQuestionLayoutBinding)bind(component, view, R.layout.template_question_layout);
  }
}
