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
 * Binding for R.layout.vertical_header_thc: the views the code reaches by field.
 */
public abstract class VerticalHeaderThcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView header;

  protected VerticalHeaderThcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static VerticalHeaderThcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalHeaderThcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerticalHeaderThcBinding>inflateInternal(inflater, R.layout.vertical_header_thc, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalHeaderThcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalHeaderThcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VerticalHeaderThcBinding>inflateInternal(inflater, R.layout.vertical_header_thc, null, false, component);
  }

  public static VerticalHeaderThcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalHeaderThcBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerticalHeaderThcBinding)bind(component, view, R.layout.vertical_header_thc);
  }
}
