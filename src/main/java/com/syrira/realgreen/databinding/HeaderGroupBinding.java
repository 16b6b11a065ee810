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
 * Binding for R.layout.header_group: the views the code reaches by field.
 */
public abstract class HeaderGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View info;

  @NonNull
  public final android.widget.TextView letterTextView;

  protected HeaderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View info,
      android.widget.TextView letterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.letterTextView = letterTextView;
  }

  @NonNull
  public static HeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderGroupBinding>inflateInternal(inflater, R.layout.header_group, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderGroupBinding>inflateInternal(inflater, R.layout.header_group, null, false, component);
  }

  public static HeaderGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderGroupBinding)bind(component, view, R.layout.header_group);
  }
}
