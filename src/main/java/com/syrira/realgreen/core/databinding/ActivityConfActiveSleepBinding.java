package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the activity_conf_active_sleep layout.
 */
public abstract class ActivityConfActiveSleepBinding extends ViewDataBinding {
  @NonNull
  public final Button endTimeButton;

  @NonNull
  public final SwitchCompat endTimeSwitch;

  @NonNull
  public final Button itemReceivedButton;

  @NonNull
  public final SwitchCompat itemReceivedSwitch;

  @NonNull
  public final Button reportConfirmedButton;

  @NonNull
  public final SwitchCompat reportConfirmedSwitch;

  @NonNull
  public final Button startTimeButton;

  @NonNull
  public final SwitchCompat startTimeSwitch;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityConfActiveSleepBinding(Object _bindingComponent, View _root, int _localFieldCount, Button endTimeButton, SwitchCompat endTimeSwitch, Button itemReceivedButton, SwitchCompat itemReceivedSwitch, Button reportConfirmedButton, SwitchCompat reportConfirmedSwitch, Button startTimeButton, SwitchCompat startTimeSwitch, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeButton = endTimeButton;
    this.endTimeSwitch = endTimeSwitch;
    this.itemReceivedButton = itemReceivedButton;
    this.itemReceivedSwitch = itemReceivedSwitch;
    this.reportConfirmedButton = reportConfirmedButton;
    this.reportConfirmedSwitch = reportConfirmedSwitch;
    this.startTimeButton = startTimeButton;
    this.startTimeSwitch = startTimeSwitch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConfActiveSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfActiveSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfActiveSleepBinding>inflateInternal(inflater, R.layout.activity_conf_active_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfActiveSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfActiveSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfActiveSleepBinding>inflateInternal(inflater, R.layout.activity_conf_active_sleep, null, false, component);
  }

  public static ActivityConfActiveSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfActiveSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfActiveSleepBinding)bind(component, view, R.layout.activity_conf_active_sleep);
  }
}
