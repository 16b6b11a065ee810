/*
 * Holds typed references to the views of the view_chart_calendar layout: seven day-of-week labels
 * inside a container, plus a month view and a week view. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated.
 * Both return an instance of the concrete subclass, whose constructor fills every final field
 * once, so callers read views from these fields instead of looking them up.
 */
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

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartMonthView;
import com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView;

public abstract class ViewChartCalendarBinding extends ViewDataBinding {
  /**
   * dayOfWeek1 to dayOfWeek7 are filled from mapped slots 2 to 8 in order, so dayOfWeek1 comes
   * from slot 2 and dayOfWeek7 from slot 8.
   */
  @NonNull
  public final TextView dayOfWeek1;

  @NonNull
  public final TextView dayOfWeek2;

  @NonNull
  public final TextView dayOfWeek3;

  @NonNull
  public final TextView dayOfWeek4;

  @NonNull
  public final TextView dayOfWeek5;

  @NonNull
  public final TextView dayOfWeek6;

  @NonNull
  public final TextView dayOfWeek7;

  /**
   * Holds the seven labels and is filled from slot 1, ahead of the labels it contains.
   */
  @NonNull
  public final LinearLayout daysOfWeek;

  @NonNull
  public final ChartMonthView monthView;

  @NonNull
  public final ChartWeekView weekView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected ViewChartCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayOfWeek1, TextView dayOfWeek2, TextView dayOfWeek3, TextView dayOfWeek4,
      TextView dayOfWeek5, TextView dayOfWeek6, TextView dayOfWeek7, LinearLayout daysOfWeek,
      ChartMonthView monthView, ChartWeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOfWeek1 = dayOfWeek1;
    this.dayOfWeek2 = dayOfWeek2;
    this.dayOfWeek3 = dayOfWeek3;
    this.dayOfWeek4 = dayOfWeek4;
    this.dayOfWeek5 = dayOfWeek5;
    this.dayOfWeek6 = dayOfWeek6;
    this.dayOfWeek7 = dayOfWeek7;
    this.daysOfWeek = daysOfWeek;
    this.monthView = monthView;
    this.weekView = weekView;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app set one. Per
   * LayoutInflater rules, root still supplies layout parameters to the inflated root when
   * attachToRoot is false.
   */
  @NonNull
  public static ViewChartCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChartCalendarBinding>inflateInternal(inflater, R.layout.view_chart_calendar, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ViewChartCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChartCalendarBinding>inflateInternal(inflater, R.layout.view_chart_calendar, null, false, component);
  }

  /**
   * view must be the root of an inflated view_chart_calendar layout; the result is cast to this
   * type.
   */
  public static ViewChartCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChartCalendarBinding)bind(component, view, R.layout.view_chart_calendar);
  }
}
