/*
 * Gives typed access to the view_chart_month layout: a root LinearLayout holding six week views.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, using either
 * the default component or a given one, and bind wraps a root that is already inflated. Each
 * returns the concrete subclass, which assigns the final fields once in its constructor.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView;

public abstract class ViewChartMonthBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, filled from slot 0.
   */
  @NonNull
  public final LinearLayout monthView;

  /**
   * weekView1 takes slot 1 and each following field takes the next slot, up to weekView6 from slot
   * 6.
   */
  @NonNull
  public final ChartWeekView weekView1;

  @NonNull
  public final ChartWeekView weekView2;

  @NonNull
  public final ChartWeekView weekView3;

  @NonNull
  public final ChartWeekView weekView4;

  @NonNull
  public final ChartWeekView weekView5;

  @NonNull
  public final ChartWeekView weekView6;

  /**
   * The fields are assigned only here and are final, so they keep pointing at the same views for
   * the life of the binding.
   */
  protected ViewChartMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout monthView, ChartWeekView weekView1, ChartWeekView weekView2,
      ChartWeekView weekView3, ChartWeekView weekView4, ChartWeekView weekView5,
      ChartWeekView weekView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthView = monthView;
    this.weekView1 = weekView1;
    this.weekView2 = weekView2;
    this.weekView3 = weekView3;
    this.weekView4 = weekView4;
    this.weekView5 = weekView5;
    this.weekView6 = weekView6;
  }

  /**
   * Passes the default component from DataBindingUtil, which is null unless the app set one. root
   * supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static ViewChartMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChartMonthBinding>inflateInternal(inflater, R.layout.view_chart_month, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no layout parameters until it is added to a container.
   */
  @NonNull
  public static ViewChartMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChartMonthBinding>inflateInternal(inflater, R.layout.view_chart_month, null, false, component);
  }

  /**
   * view must be the root of an inflated view_chart_month layout; the returned binding is cast to
   * this type.
   */
  public static ViewChartMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChartMonthBinding)bind(component, view, R.layout.view_chart_month);
  }
}
