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
 * Binding for R.layout.activity_login_register_selector: the views the code reaches by field.
 */
public abstract class ActivityLoginRegisterSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView debugSubtitle;

  protected ActivityLoginRegisterSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView debugSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugSubtitle = debugSubtitle;
  }

  @NonNull
  public static ActivityLoginRegisterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRegisterSelectorBinding>inflateInternal(inflater, R.layout.activity_login_register_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegisterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRegisterSelectorBinding>inflateInternal(inflater, R.layout.activity_login_register_selector, null, false, component);
  }

  public static ActivityLoginRegisterSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegisterSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginRegisterSelectorBinding)bind(component, view, R.layout.activity_login_register_selector);
  }
}
