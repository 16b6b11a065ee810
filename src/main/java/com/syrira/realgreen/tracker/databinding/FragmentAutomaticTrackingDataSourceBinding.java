package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.fragment_automatic_tracking_data_source.
 */
public abstract class FragmentAutomaticTrackingDataSourceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ViewAutomaticTrackingDataSourceBinding containerDataSource;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected FragmentAutomaticTrackingDataSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNext, ViewAutomaticTrackingDataSourceBinding containerDataSource, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.containerDataSource = containerDataSource;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAutomaticTrackingDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticTrackingDataSourceBinding>inflateInternal(inflater, R.layout.fragment_automatic_tracking_data_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticTrackingDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticTrackingDataSourceBinding>inflateInternal(inflater, R.layout.fragment_automatic_tracking_data_source, null, false, component);
  }

  @NonNull
  public static FragmentAutomaticTrackingDataSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentAutomaticTrackingDataSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAutomaticTrackingDataSourceBinding)bind(component, view, R.layout.fragment_automatic_tracking_data_source);
  }
}
