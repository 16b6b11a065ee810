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
 * Binding for R.layout.view_summary_vs: the views the code reaches by field.
 */
public abstract class ViewSummaryVsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView iwReportItemTextPanel;

  @NonNull
  public final android.widget.TextView iwReportItemTextValue;

  @NonNull
  public final android.widget.TextView iwReportItemTextValueDesc;

  @NonNull
  public final android.view.View iwReportItemVsPanel;

  @NonNull
  public final android.widget.LinearLayout iwReportItemVsTable;

  protected ViewSummaryVsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView iwReportItemTextPanel,
      android.widget.TextView iwReportItemTextValue,
      android.widget.TextView iwReportItemTextValueDesc,
      android.view.View iwReportItemVsPanel,
      android.widget.LinearLayout iwReportItemVsTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwReportItemTextPanel = iwReportItemTextPanel;
    this.iwReportItemTextValue = iwReportItemTextValue;
    this.iwReportItemTextValueDesc = iwReportItemTextValueDesc;
    this.iwReportItemVsPanel = iwReportItemVsPanel;
    this.iwReportItemVsTable = iwReportItemVsTable;
  }

  @NonNull
  public static ViewSummaryVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSummaryVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSummaryVsBinding>inflateInternal(inflater, R.layout.view_summary_vs, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSummaryVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSummaryVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSummaryVsBinding>inflateInternal(inflater, R.layout.view_summary_vs, null, false, component);
  }

  public static ViewSummaryVsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSummaryVsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSummaryVsBinding)bind(component, view, R.layout.view_summary_vs);
  }
}
