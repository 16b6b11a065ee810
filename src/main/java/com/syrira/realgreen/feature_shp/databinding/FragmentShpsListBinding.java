package com.syrira.realgreen.feature_shp.databinding;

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

public abstract class FragmentShpsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final com.syrira.realgreen.core.widgets.header.ListToolBar toolbar;

  protected FragmentShpsListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, android.widget.ProgressBar loadingIndicator, com.syrira.realgreen.core.widgets.header.ListToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShpsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShpsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShpsListBinding>inflateInternal(inflater, com.syrira.realgreen.feature_shp.R.layout.fragment_shps_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShpsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShpsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShpsListBinding>inflateInternal(inflater, com.syrira.realgreen.feature_shp.R.layout.fragment_shps_list, null, false, component);
  }

  public static FragmentShpsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShpsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShpsListBinding)bind(component, view, com.syrira.realgreen.feature_shp.R.layout.fragment_shps_list);
  }
}
