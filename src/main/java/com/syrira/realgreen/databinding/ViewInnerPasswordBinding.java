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
 * Binding for R.layout.view_inner_password: the views the code reaches by field.
 */
public abstract class ViewInnerPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout confirmPasswordContainer;

  @NonNull
  public final android.widget.EditText editTextConfirmPassword;

  @NonNull
  public final android.widget.EditText editTextPassword;

  @NonNull
  public final android.widget.TextView passwordContainer;

  @NonNull
  public final android.view.View passwordTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rulesList;

  protected ViewInnerPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout confirmPasswordContainer,
      android.widget.EditText editTextConfirmPassword,
      android.widget.EditText editTextPassword,
      android.widget.TextView passwordContainer,
      android.view.View passwordTips,
      androidx.recyclerview.widget.RecyclerView rulesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextPassword = editTextPassword;
    this.passwordContainer = passwordContainer;
    this.passwordTips = passwordTips;
    this.rulesList = rulesList;
  }

  @NonNull
  public static ViewInnerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInnerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInnerPasswordBinding>inflateInternal(inflater, R.layout.view_inner_password, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInnerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInnerPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewInnerPasswordBinding>inflateInternal(inflater, R.layout.view_inner_password, null, false, component);
  }

  public static ViewInnerPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInnerPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInnerPasswordBinding)bind(component, view, R.layout.view_inner_password);
  }
}
