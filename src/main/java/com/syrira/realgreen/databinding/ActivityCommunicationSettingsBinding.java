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
 * Binding for R.layout.activity_communication_settings: the views the code reaches by field.
 */
public abstract class ActivityCommunicationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView items;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivityCommunicationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView items,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunicationSettingsBinding>inflateInternal(inflater, R.layout.activity_communication_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunicationSettingsBinding>inflateInternal(inflater, R.layout.activity_communication_settings, null, false, component);
  }

  public static ActivityCommunicationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunicationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunicationSettingsBinding)bind(component, view, R.layout.activity_communication_settings);
  }
}
