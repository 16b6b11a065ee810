package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.dashboard.header.DashboardHeaderView;

/**
 * Binding for R.layout.item_dashboard_header_view.
 */
public abstract class ItemDashboardHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final DashboardHeaderView dashboardHeader;

  protected ItemDashboardHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, DashboardHeaderView dashboardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardHeader = dashboardHeader;
  }

  @NonNull
  public static ItemDashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardHeaderViewBinding>inflateInternal(inflater, R.layout.item_dashboard_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardHeaderViewBinding>inflateInternal(inflater, R.layout.item_dashboard_header_view, null, false, component);
  }

  @NonNull
  public static ItemDashboardHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemDashboardHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDashboardHeaderViewBinding)bind(component, view, R.layout.item_dashboard_header_view);
  }
}
