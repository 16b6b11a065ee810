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
 * Binding for R.layout.vertical_header_thc, whose views the code reaches through the root alone.
 */
public abstract class VerticalHeaderThcBinding extends ViewDataBinding {
  protected VerticalHeaderThcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
