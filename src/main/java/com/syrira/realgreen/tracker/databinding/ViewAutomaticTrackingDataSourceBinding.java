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

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_automatic_tracking_data_source.
 */
public abstract class ViewAutomaticTrackingDataSourceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fitbitConnect;

  @NonNull
  public final MaterialButton fitbitDisconnect;

  @NonNull
  public final MaterialButton googleFitConnect;

  @NonNull
  public final MaterialButton googleFitDisconnect;

  @NonNull
  public final LinearLayout layoutContainerFitbit;

  @NonNull
  public final LinearLayout layoutContainerGoogleFit;

  @NonNull
  public final LinearLayout layoutContainerSamsungHealth;

  @NonNull
  public final MaterialButton samsungHealthConnect;

  @NonNull
  public final MaterialButton samsungHealthDisconnect;

  @NonNull
  public final TextView samsungHealthStatus;

  @NonNull
  public final TextView textViewFitbit;

  protected ViewAutomaticTrackingDataSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton fitbitConnect, MaterialButton fitbitDisconnect, MaterialButton googleFitConnect, MaterialButton googleFitDisconnect, LinearLayout layoutContainerFitbit, LinearLayout layoutContainerGoogleFit, LinearLayout layoutContainerSamsungHealth, MaterialButton samsungHealthConnect, MaterialButton samsungHealthDisconnect, TextView samsungHealthStatus, TextView textViewFitbit) {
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
  }

  @NonNull
  public static ViewAutomaticTrackingDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackingDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackingDataSourceBinding>inflateInternal(inflater, R.layout.view_automatic_tracking_data_source, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutomaticTrackingDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackingDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackingDataSourceBinding>inflateInternal(inflater, R.layout.view_automatic_tracking_data_source, null, false, component);
  }

  @NonNull
  public static ViewAutomaticTrackingDataSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackingDataSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAutomaticTrackingDataSourceBinding)bind(component, view, R.layout.view_automatic_tracking_data_source);
  }
}
