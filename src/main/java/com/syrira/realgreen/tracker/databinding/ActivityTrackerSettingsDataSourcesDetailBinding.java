package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.activity_tracker_settings_data_sources_detail.
 */
public abstract class ActivityTrackerSettingsDataSourcesDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerDisconnect;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView supportPage;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityTrackerSettingsDataSourcesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerDisconnect, TextView description, TextView supportPage, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDisconnect = containerDisconnect;
    this.description = description;
    this.supportPage = supportPage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTrackerSettingsDataSourcesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSettingsDataSourcesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerSettingsDataSourcesDetailBinding>inflateInternal(inflater, R.layout.activity_tracker_settings_data_sources_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackerSettingsDataSourcesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSettingsDataSourcesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerSettingsDataSourcesDetailBinding>inflateInternal(inflater, R.layout.activity_tracker_settings_data_sources_detail, null, false, component);
  }

  @NonNull
  public static ActivityTrackerSettingsDataSourcesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSettingsDataSourcesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrackerSettingsDataSourcesDetailBinding)bind(component, view, R.layout.activity_tracker_settings_data_sources_detail);
  }
}
