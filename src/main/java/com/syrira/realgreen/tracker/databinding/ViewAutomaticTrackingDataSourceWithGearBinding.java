package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_automatic_tracking_data_source_with_gear.
 */
public abstract class ViewAutomaticTrackingDataSourceWithGearBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fitbitConnect;

  @NonNull
  public final AppCompatImageButton fitbitDisconnect;

  @NonNull
  public final MaterialButton googleFitConnect;

  @NonNull
  public final AppCompatImageButton googleFitDisconnect;

  @NonNull
  public final LinearLayout layoutContainerFitbit;

  @NonNull
  public final LinearLayout layoutContainerGoogleFit;

  @NonNull
  public final LinearLayout layoutContainerSamsungHealth;

  @NonNull
  public final MaterialButton samsungHealthConnect;

  @NonNull
  public final AppCompatImageButton samsungHealthDisconnect;

  @NonNull
  public final TextView samsungHealthStatus;

  @NonNull
  public final TextView textViewFitbit;

  @NonNull
  public final TextView textViewGoogleFit;

  protected ViewAutomaticTrackingDataSourceWithGearBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton fitbitConnect, AppCompatImageButton fitbitDisconnect, MaterialButton googleFitConnect, AppCompatImageButton googleFitDisconnect, LinearLayout layoutContainerFitbit, LinearLayout layoutContainerGoogleFit, LinearLayout layoutContainerSamsungHealth, MaterialButton samsungHealthConnect, AppCompatImageButton samsungHealthDisconnect, TextView samsungHealthStatus, TextView textViewFitbit, TextView textViewGoogleFit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitbitConnect = fitbitConnect;
    this.fitbitDisconnect = fitbitDisconnect;
    this.googleFitConnect = googleFitConnect;
    this.googleFitDisconnect = googleFitDisconnect;
    this.layoutContainerFitbit = layoutContainerFitbit;
    this.layoutContainerGoogleFit = layoutContainerGoogleFit;
    this.layoutContainerSamsungHealth = layoutContainerSamsungHealth;
    this.samsungHealthConnect = samsungHealthConnect;
    this.samsungHealthDisconnect = samsungHealthDisconnect;
    this.samsungHealthStatus = samsungHealthStatus;
    this.textViewFitbit = textViewFitbit;
    this.textViewGoogleFit = textViewGoogleFit;
  }

  @NonNull
  public static ViewAutomaticTrackingDataSourceWithGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackingDataSourceWithGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackingDataSourceWithGearBinding>inflateInternal(inflater, R.layout.view_automatic_tracking_data_source_with_gear, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutomaticTrackingDataSourceWithGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackingDataSourceWithGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackingDataSourceWithGearBinding>inflateInternal(inflater, R.layout.view_automatic_tracking_data_source_with_gear, null, false, component);
  }

  @NonNull
  public static ViewAutomaticTrackingDataSourceWithGearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackingDataSourceWithGearBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAutomaticTrackingDataSourceWithGearBinding)bind(component, view, R.layout.view_automatic_tracking_data_source_with_gear);
  }
}
