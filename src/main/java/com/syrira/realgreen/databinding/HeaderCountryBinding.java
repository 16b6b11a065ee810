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
 * Binding for R.layout.header_country: the views the code reaches by field.
 */
public abstract class HeaderCountryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView letterTextView;

  protected HeaderCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView letterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterTextView = letterTextView;
  }

  @NonNull
  public static HeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCountryBinding>inflateInternal(inflater, R.layout.header_country, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderCountryBinding>inflateInternal(inflater, R.layout.header_country, null, false, component);
  }

  public static HeaderCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderCountryBinding)bind(component, view, R.layout.header_country);
  }
}
