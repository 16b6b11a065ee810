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
 * Binding for R.layout.template_label_value_list_component: the views the code reaches by field.
 */
public abstract class TemplateLabelValueListComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout view;

  protected TemplateLabelValueListComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @NonNull
  public static TemplateLabelValueListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLabelValueListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateLabelValueListComponentBinding>inflateInternal(inflater, R.layout.template_label_value_list_component, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateLabelValueListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLabelValueListComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateLabelValueListComponentBinding>inflateInternal(inflater, R.layout.template_label_value_list_component, null, false, component);
  }

  public static TemplateLabelValueListComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateLabelValueListComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateLabelValueListComponentBinding)bind(component, view, R.layout.template_label_value_list_component);
  }
}
