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
 * Binding for R.layout.card_daily_steps_grouped, whose views the code reaches through the root alone.
 */
public abstract class CardDailyStepsGroupedBinding extends ViewDataBinding {
  protected CardDailyStepsGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardDailyStepsGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDailyStepsGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDailyStepsGroupedBinding>inflateInternal(inflater, R.layout.card_daily_steps_grouped, root, attachToRoot, component);
  }

  @NonNull
  public static CardDailyStepsGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDailyStepsGroupedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardDailyStepsGroupedBinding>inflateInternal(inflater, R.layout.card_daily_steps_grouped, null, false, component);
  }

  public static CardDailyStepsGroupedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDailyStepsGroupedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardDailyStepsGroupedBinding)bind(component, view, R.layout.card_daily_steps_grouped);
  }
}
