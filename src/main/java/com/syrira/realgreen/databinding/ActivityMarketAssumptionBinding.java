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
 * Binding for R.layout.activity_market_assumption: the views the code reaches by field.
 */
public abstract class ActivityMarketAssumptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.LinearLayout countryLayout;

  @NonNull
  public final android.widget.TextView countryName;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivityMarketAssumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button confirmButton,
      android.widget.LinearLayout countryLayout,
      android.widget.TextView countryName,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMarketAssumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketAssumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketAssumptionBinding>inflateInternal(inflater, R.layout.activity_market_assumption, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketAssumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketAssumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketAssumptionBinding>inflateInternal(inflater, R.layout.activity_market_assumption, null, false, component);
  }

  public static ActivityMarketAssumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketAssumptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketAssumptionBinding)bind(component, view, R.layout.activity_market_assumption);
  }
}
