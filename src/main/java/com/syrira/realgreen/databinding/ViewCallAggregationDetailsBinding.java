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
 * Binding for R.layout.view_call_aggregation_details: the views the code reaches by field.
 */
public abstract class ViewCallAggregationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout borderCircleContainer;

  @NonNull
  public final lecho.lib.hellocharts.view.PieChartView chart;

  @NonNull
  public final android.widget.FrameLayout chartThumbnailContainer;

  @NonNull
  public final android.widget.FrameLayout intensitiesContainer;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ViewCallAggregationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout borderCircleContainer,
      lecho.lib.hellocharts.view.PieChartView chart,
      android.widget.FrameLayout chartThumbnailContainer,
      android.widget.FrameLayout intensitiesContainer,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderCircleContainer = borderCircleContainer;
    this.chart = chart;
    this.chartThumbnailContainer = chartThumbnailContainer;
    this.intensitiesContainer = intensitiesContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewCallAggregationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallAggregationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCallAggregationDetailsBinding>inflateInternal(inflater, R.layout.view_call_aggregation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallAggregationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallAggregationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCallAggregationDetailsBinding>inflateInternal(inflater, R.layout.view_call_aggregation_details, null, false, component);
  }

  public static ViewCallAggregationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallAggregationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCallAggregationDetailsBinding)bind(component, view, R.layout.view_call_aggregation_details);
  }
}
