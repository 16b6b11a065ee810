package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_search_insurances layout.
 */
public abstract class ActivitySearchInsurancesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarInsuranceSearchBinding toolbar;

  protected ActivitySearchInsurancesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ToolbarInsuranceSearchBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchInsurancesBinding>inflateInternal(inflater, R.layout.activity_search_insurances, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchInsurancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchInsurancesBinding>inflateInternal(inflater, R.layout.activity_search_insurances, null, false, component);
  }

  public static ActivitySearchInsurancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchInsurancesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchInsurancesBinding)bind(component, view, R.layout.activity_search_insurances);
  }
}
