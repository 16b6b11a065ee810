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
 * Binding for R.layout.template_component_separator: the views the code reaches by field.
 */
public abstract class TemplateComponentSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout view;

  protected TemplateComponentSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @NonNull
  public static TemplateComponentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentSeparatorBinding>inflateInternal(inflater, R.layout.template_component_separator, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentSeparatorBinding>inflateInternal(inflater, R.layout.template_component_separator, null, false, component);
  }

  public static TemplateComponentSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentSeparatorBinding)bind(component, view, R.layout.template_component_separator);
  }
}
