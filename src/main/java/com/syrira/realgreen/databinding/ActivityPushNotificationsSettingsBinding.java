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
 * Binding for R.layout.activity_push_notifications_settings: the views the code reaches by field.
 */
public abstract class ActivityPushNotificationsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout errorContainer;

  @NonNull
  public final android.view.View loader;

  @NonNull
  public final android.widget.LinearLayout pushNotificationsItemsContainer;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivityPushNotificationsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout errorContainer,
      android.view.View loader,
      android.widget.LinearLayout pushNotificationsItemsContainer,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.loader = loader;
    this.pushNotificationsItemsContainer = pushNotificationsItemsContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPushNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_push_notifications_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_push_notifications_settings, null, false, component);
  }

  public static ActivityPushNotificationsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushNotificationsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushNotificationsSettingsBinding)bind(component, view, R.layout.activity_push_notifications_settings);
  }
}
