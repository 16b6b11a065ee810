package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.core.R;

/**
 * Binding for the widget_field_date layout.
 */
public abstract class WidgetFieldDateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout container;

  @NonNull
  public final TextInputEditText dateInput;

  protected WidgetFieldDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout container, TextInputEditText dateInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateInput = dateInput;
  }

  @NonNull
  public static WidgetFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFieldDateBinding>inflateInternal(inflater, R.layout.widget_field_date, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFieldDateBinding>inflateInternal(inflater, R.layout.widget_field_date, null, false, component);
  }

  public static WidgetFieldDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFieldDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFieldDateBinding)bind(component, view, R.layout.widget_field_date);
  }
}
