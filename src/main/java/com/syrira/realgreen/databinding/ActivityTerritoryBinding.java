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
 * Binding for R.layout.activity_territory: the views the code reaches by field.
 */
public abstract class ActivityTerritoryBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding actionBar;

  @NonNull
  public final android.widget.RadioGroup markets;

  protected ActivityTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding actionBar,
      android.widget.RadioGroup markets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.markets = markets;
  }

  @NonNull
  public static ActivityTerritoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerritoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerritoryBinding>inflateInternal(inflater, R.layout.activity_territory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerritoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerritoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerritoryBinding>inflateInternal(inflater, R.layout.activity_territory, null, false, component);
  }

  public static ActivityTerritoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerritoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTerritoryBinding)bind(component, view, R.layout.activity_territory);
  }
}
