package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class HealthcareBenefitCurrencyItemBinding extends ViewDataBinding {
  protected HealthcareBenefitCurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HealthcareBenefitCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthcareBenefitCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthcareBenefitCurrencyItemBinding>inflateInternal(inflater, com.syrira.realgreen.benefits.R.layout.healthcare_benefit_currency_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthcareBenefitCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthcareBenefitCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HealthcareBenefitCurrencyItemBinding>inflateInternal(inflater, com.syrira.realgreen.benefits.R.layout.healthcare_benefit_currency_item, null, false, component);
  }

  public static HealthcareBenefitCurrencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthcareBenefitCurrencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthcareBenefitCurrencyItemBinding)bind(component, view, com.syrira.realgreen.benefits.R.layout.healthcare_benefit_currency_item);
  }
}
