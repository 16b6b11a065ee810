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
 * Binding for R.layout.card_daily_steps_single, whose views the code reaches through the root alone.
 */
public abstract class CardDailyStepsSingleBinding extends ViewDataBinding {
  protected CardDailyStepsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardDailyStepsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDailyStepsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDailyStepsSingleBinding>inflateInternal(inflater, R.layout.card_daily_steps_single, root, attachToRoot, component);
  }

  @NonNull
  public static CardDailyStepsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDailyStepsSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardDailyStepsSingleBinding>inflateInternal(inflater, R.layout.card_daily_steps_single, null, false, component);
  }

  public static CardDailyStepsSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDailyStepsSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardDailyStepsSingleBinding)bind(component, view, R.layout.card_daily_steps_single);
  }
}
