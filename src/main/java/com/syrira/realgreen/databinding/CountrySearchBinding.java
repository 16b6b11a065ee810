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
 * Binding for R.layout.country_search: the views the code reaches by field.
 */
public abstract class CountrySearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView countriesView;

  @NonNull
  public final com.syrira.realgreen.databinding.ToolbarPhrSearchBinding toolbar;

  protected CountrySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView countriesView,
      com.syrira.realgreen.databinding.ToolbarPhrSearchBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesView = countriesView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountrySearchBinding>inflateInternal(inflater, R.layout.country_search, root, attachToRoot, component);
  }

  @NonNull
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CountrySearchBinding>inflateInternal(inflater, R.layout.country_search, null, false, component);
  }

  public static CountrySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountrySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountrySearchBinding)bind(component, view, R.layout.country_search);
  }
}
