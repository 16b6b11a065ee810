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
 * Binding for R.layout.template_label_value_list_view: the views the code reaches by field.
 */
public abstract class TemplateLabelValueListViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView value;

  protected TemplateLabelValueListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView label,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static TemplateLabelValueListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLabelValueListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateLabelValueListViewBinding>inflateInternal(inflater, R.layout.template_label_value_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateLabelValueListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLabelValueListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateLabelValueListViewBinding>inflateInternal(inflater, R.layout.template_label_value_list_view, null, false, component);
  }

  public static TemplateLabelValueListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateLabelValueListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateLabelValueListViewBinding)bind(component, view, R.layout.template_label_value_list_view);
  }
}
