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
 * Binding for R.layout.fragment_change_password_update: the views the code reaches by field.
 */
public abstract class FragmentChangePasswordUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.FrameLayout errorMessageFrame;

  @NonNull
  public final com.syrira.realgreen.core.view.ScreenMessageView messageView;

  @NonNull
  public final com.syrira.realgreen.screen.auth.password.view.ui.InternalPasswordInnerView passwordView;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  @Bindable
  protected Object mTitle;

  protected FragmentChangePasswordUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionButton,
      android.widget.FrameLayout errorMessageFrame,
      com.syrira.realgreen.core.view.ScreenMessageView messageView,
      com.syrira.realgreen.screen.auth.password.view.ui.InternalPasswordInnerView passwordView,
      android.widget.TextView subtitle,
      android.widget.TextView title,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.errorMessageFrame = errorMessageFrame;
    this.messageView = messageView;
    this.passwordView = passwordView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentChangePasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordUpdateBinding>inflateInternal(inflater, R.layout.fragment_change_password_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordUpdateBinding>inflateInternal(inflater, R.layout.fragment_change_password_update, null, false, component);
  }

  public static FragmentChangePasswordUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordUpdateBinding)bind(component, view, R.layout.fragment_change_password_update);
  }
}
