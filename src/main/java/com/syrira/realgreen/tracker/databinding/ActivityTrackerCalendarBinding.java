/*
 * Declares the typed holder for the tracker calendar layout. It gives direct access to the
 * scrolling calendar and to the year and today text views through final fields set by the subclass
 * constructor. Every inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.activity_tracker_calendar, and substitutes the default binding component when the
 * caller passes none.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.ScrollCalendar;

public abstract class ActivityTrackerCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ScrollCalendar scrollCalendar;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView year;

  protected ActivityTrackerCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollCalendar scrollCalendar, TextView today, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollCalendar = scrollCalendar;
    this.today = today;
    this.year = year;
  }

  @NonNull
  public static ActivityTrackerCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrackerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root only provides layout
    // parameters, or none when it is null.
    return ViewDataBinding.<ActivityTrackerCalendarBinding>inflateInternal(inflater, R.layout.activity_tracker_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerCalendarBinding>inflateInternal(inflater, R.layout.activity_tracker_calendar, null, false, component);
  }

  public static ActivityTrackerCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackerCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_tracker_calendar layout, because the result is cast to
    // this type.
    return (ActivityTrackerCalendarBinding)bind(component, view, R.layout.activity_tracker_calendar);
  }
}
