package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.dashboard.header.weekview.WeekView;

/**
 * Binding for R.layout.view_dashboard_header.
 */
public abstract class ViewDashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addEntriesButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dayOfWeekLabel;

  @NonNull
  public final AppCompatImageView imageViewHeart;

  @NonNull
  public final AppCompatImageView sleepTrackingIndicator;

  @NonNull
  public final TextView totalGreenDaysLabel;

  @NonNull
  public final TextView totalGreenDaysText;

  @NonNull
  public final WeekView weekView;

  @NonNull
  public final CardView weekViewContainer;

  protected ViewDashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addEntriesButton, TextView dateLabel, TextView dayOfWeekLabel, AppCompatImageView imageViewHeart, AppCompatImageView sleepTrackingIndicator, TextView totalGreenDaysLabel, TextView totalGreenDaysText, WeekView weekView, CardView weekViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEntriesButton = addEntriesButton;
    this.dateLabel = dateLabel;
    this.dayOfWeekLabel = dayOfWeekLabel;
    this.imageViewHeart = imageViewHeart;
    this.sleepTrackingIndicator = sleepTrackingIndicator;
    this.totalGreenDaysLabel = totalGreenDaysLabel;
    this.totalGreenDaysText = totalGreenDaysText;
    this.weekView = weekView;
    this.weekViewContainer = weekViewContainer;
  }

  @NonNull
  public static ViewDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardHeaderBinding>inflateInternal(inflater, R.layout.view_dashboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardHeaderBinding>inflateInternal(inflater, R.layout.view_dashboard_header, null, false, component);
  }

  @NonNull
  public static ViewDashboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewDashboardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDashboardHeaderBinding)bind(component, view, R.layout.view_dashboard_header);
  }
}
