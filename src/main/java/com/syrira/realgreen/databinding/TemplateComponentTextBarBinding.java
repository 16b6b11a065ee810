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
 * Binding for R.layout.template_component_text_bar: the views the code reaches by field.
 */
public abstract class TemplateComponentTextBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout pollContatiner;

  protected TemplateComponentTextBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout pollContatiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollContatiner = pollContatiner;
  }

  @NonNull
  public static TemplateComponentTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentTextBarBinding>inflateInternal(inflater, R.layout.template_component_text_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentTextBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentTextBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentTextBarBinding>inflateInternal(inflater, R.layout.template_component_text_bar, null, false, component);
  }

  public static TemplateComponentTextBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentTextBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentTextBarBinding)bind(component, view, R.layout.template_component_text_bar);
  }
}
