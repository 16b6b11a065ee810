package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.item_dashboard_tracker_divider.
 */
public abstract class ItemDashboardTrackerDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected ItemDashboardTrackerDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemDashboardTrackerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardTrackerDividerBinding>inflateInternal(inflater, R.layout.item_dashboard_tracker_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardTrackerDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardTrackerDividerBinding>inflateInternal(inflater, R.layout.item_dashboard_tracker_divider, null, false, component);
  }

  @NonNull
  public static ItemDashboardTrackerDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDashboardTrackerDividerBinding)bind(component, view, R.layout.item_dashboard_tracker_divider);
  }
}
