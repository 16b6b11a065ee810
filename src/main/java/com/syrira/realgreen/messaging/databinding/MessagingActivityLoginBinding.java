package com.syrira.realgreen.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.messaging.R;

/**
 * Typed handle to messaging_activity_login, whose layout has no views with ids.
 */
public abstract class MessagingActivityLoginBinding extends ViewDataBinding {
  protected MessagingActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessagingActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingActivityLoginBinding>inflateInternal(inflater, R.layout.messaging_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessagingActivityLoginBinding>inflateInternal(inflater, R.layout.messaging_activity_login, null, false, component);
  }

  @NonNull
  public static MessagingActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingActivityLoginBinding)bind(component, view, R.layout.messaging_activity_login);
  }
}
