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
 * Binding for R.layout.activity_in_app_notification_modal_view: the views the code reaches by field.
 */
public abstract class ActivityInAppNotificationModalViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bodyContainer;

  @NonNull
  public final android.widget.FrameLayout footerContainer;

  @NonNull
  public final android.widget.FrameLayout rootContainer;

  protected ActivityInAppNotificationModalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bodyContainer,
      android.widget.FrameLayout footerContainer,
      android.widget.FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static ActivityInAppNotificationModalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationModalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInAppNotificationModalViewBinding>inflateInternal(inflater, R.layout.activity_in_app_notification_modal_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInAppNotificationModalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationModalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInAppNotificationModalViewBinding>inflateInternal(inflater, R.layout.activity_in_app_notification_modal_view, null, false, component);
  }

  public static ActivityInAppNotificationModalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInAppNotificationModalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInAppNotificationModalViewBinding)bind(component, view, R.layout.activity_in_app_notification_modal_view);
  }
}
