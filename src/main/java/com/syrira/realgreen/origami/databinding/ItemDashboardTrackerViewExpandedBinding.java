package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.details.chart.calendar.ChartCalendarView;

/**
 * Binding for R.layout.item_dashboard_tracker_view_expanded.
 */
public abstract class ItemDashboardTrackerViewExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ChartCalendarView chartCalendarView;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final WebView chartWebView;

  @NonNull
  public final LinearLayout expandedArea;

  @NonNull
  public final MaterialButton seeMoreButton;

  protected ItemDashboardTrackerViewExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, ChartCalendarView chartCalendarView, TextView chartTitle, WebView chartWebView, LinearLayout expandedArea, MaterialButton seeMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCalendarView = chartCalendarView;
    this.chartTitle = chartTitle;
    this.chartWebView = chartWebView;
    this.expandedArea = expandedArea;
    this.seeMoreButton = seeMoreButton;
  }

  @NonNull
  public static ItemDashboardTrackerViewExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerViewExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardTrackerViewExpandedBinding>inflateInternal(inflater, R.layout.item_dashboard_tracker_view_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardTrackerViewExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerViewExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardTrackerViewExpandedBinding>inflateInternal(inflater, R.layout.item_dashboard_tracker_view_expanded, null, false, component);
  }

  @NonNull
  public static ItemDashboardTrackerViewExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerViewExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDashboardTrackerViewExpandedBinding)bind(component, view, R.layout.item_dashboard_tracker_view_expanded);
  }
}
