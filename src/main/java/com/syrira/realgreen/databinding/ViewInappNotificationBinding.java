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
 * Binding for R.layout.view_inapp_notification: the views the code reaches by field.
 */
public abstract class ViewInappNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.FrameLayout customView;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView subtitle;

  protected ViewInappNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout customView,
      android.widget.ImageView icon,
      android.widget.TextView subtitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.customView = customView;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ViewInappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInappNotificationBinding>inflateInternal(inflater, R.layout.view_inapp_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInappNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInappNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewInappNotificationBinding>inflateInternal(inflater, R.layout.view_inapp_notification, null, false, component);
  }

  public static ViewInappNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInappNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInappNotificationBinding)bind(component, view, R.layout.view_inapp_notification);
  }
}
