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
 * Binding for R.layout.fragment_change_password_current: the views the code reaches by field.
 */
public abstract class FragmentChangePasswordCurrentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.EditText editTextPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordContainer;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected FragmentChangePasswordCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionButton,
      android.widget.EditText editTextPassword,
      com.google.android.material.textfield.TextInputLayout passwordContainer,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.editTextPassword = editTextPassword;
    this.passwordContainer = passwordContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_change_password_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_change_password_current, null, false, component);
  }

  public static FragmentChangePasswordCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordCurrentBinding)bind(component, view, R.layout.fragment_change_password_current);
  }
}
