package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the activity_dev_panel layout.
 */
public abstract class ActivityDevPanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button activeSleep;

  @NonNull
  public final android.widget.Button sensorFrequency;

  @NonNull
  public final android.widget.Button notifications;

  @NonNull
  public final android.widget.Button sharedPreferences;

  @NonNull
  public final android.widget.Button configuration;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tables;

  protected ActivityDevPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button activeSleep,
      android.widget.Button sensorFrequency,
      android.widget.Button notifications,
      android.widget.Button sharedPreferences,
      android.widget.Button configuration,
      androidx.recyclerview.widget.RecyclerView tables) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSleep = activeSleep;
    this.sensorFrequency = sensorFrequency;
    this.notifications = notifications;
    this.sharedPreferences = sharedPreferences;
    this.configuration = configuration;
    this.tables = tables;
  }

  @NonNull
  public static ActivityDevPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevPanelBinding>inflateInternal(inflater, R.layout.activity_dev_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevPanelBinding>inflateInternal(inflater, R.layout.activity_dev_panel, null, false, component);
  }

  public static ActivityDevPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevPanelBinding)bind(component, view, R.layout.activity_dev_panel);
  }
}
