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
 * Binding for R.layout.card_weekly_most_stressed_day_historical_grouped, whose views the code reaches through the root alone.
 */
public abstract class CardWeeklyMostStressedDayHistoricalGroupedBinding extends ViewDataBinding {
  protected CardWeeklyMostStressedDayHistoricalGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardWeeklyMostStressedDayHistoricalGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardWeeklyMostStressedDayHistoricalGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardWeeklyMostStressedDayHistoricalGroupedBinding>inflateInternal(inflater, R.layout.card_weekly_most_stressed_day_historical_grouped, root, attachToRoot, component);
  }

  @NonNull
  public static CardWeeklyMostStressedDayHistoricalGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardWeeklyMostStressedDayHistoricalGroupedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardWeeklyMostStressedDayHistoricalGroupedBinding>inflateInternal(inflater, R.layout.card_weekly_most_stressed_day_historical_grouped, null, false, component);
  }

  public static CardWeeklyMostStressedDayHistoricalGroupedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardWeeklyMostStressedDayHistoricalGroupedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardWeeklyMostStressedDayHistoricalGroupedBinding)bind(component, view, R.layout.card_weekly_most_stressed_day_historical_grouped);
  }
}
