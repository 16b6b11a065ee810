package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.activity_password_lock: the views the code reaches by field.
 */
public abstract class ActivityPasswordLockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonResetPassword;

  @NonNull
  public final android.widget.Button skip;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected Object mTitle;

  protected ActivityPasswordLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonResetPassword,
      android.widget.Button skip,
      android.widget.TextView subtitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetPassword = buttonResetPassword;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityPasswordLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordLockBinding>inflateInternal(inflater, R.layout.activity_password_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordLockBinding>inflateInternal(inflater, R.layout.activity_password_lock, null, false, component);
  }

  public static ActivityPasswordLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordLockBinding)bind(component, view, R.layout.activity_password_lock);
  }
}
