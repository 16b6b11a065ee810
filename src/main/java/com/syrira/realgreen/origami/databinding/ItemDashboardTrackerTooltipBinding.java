package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.item_dashboard_tracker_tooltip.
 */
public abstract class ItemDashboardTrackerTooltipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout tooltipContainer;

  protected ItemDashboardTrackerTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton gotItButton, MaterialButton learnMoreButton, TextView tipText, LinearLayout tooltipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItButton = gotItButton;
    this.learnMoreButton = learnMoreButton;
    this.tipText = tipText;
    this.tooltipContainer = tooltipContainer;
  }

  @NonNull
  public static ItemDashboardTrackerTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardTrackerTooltipBinding>inflateInternal(inflater, R.layout.item_dashboard_tracker_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardTrackerTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardTrackerTooltipBinding>inflateInternal(inflater, R.layout.item_dashboard_tracker_tooltip, null, false, component);
  }

  @NonNull
  public static ItemDashboardTrackerTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerTooltipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDashboardTrackerTooltipBinding)bind(component, view, R.layout.item_dashboard_tracker_tooltip);
  }
}
