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
 * Binding for R.layout.template_component_check_box, whose views the code reaches through the root alone.
 */
public abstract class TemplateComponentCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

  protected TemplateComponentCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static TemplateComponentCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentCheckBoxBinding>inflateInternal(inflater, R.layout.template_component_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentCheckBoxBinding>inflateInternal(inflater, R.layout.template_component_check_box, null, false, component);
  }

  public static TemplateComponentCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentCheckBoxBinding)bind(component, view, R.layout.template_component_check_box);
  }
}
