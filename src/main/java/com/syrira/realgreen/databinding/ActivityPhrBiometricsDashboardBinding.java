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
 * Binding for R.layout.activity_phr_biometrics_dashboard: the views the code reaches by field.
 */
public abstract class ActivityPhrBiometricsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshContainer;

  protected ActivityPhrBiometricsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @NonNull
  public static ActivityPhrBiometricsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrBiometricsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrBiometricsDashboardBinding>inflateInternal(inflater, R.layout.activity_phr_biometrics_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrBiometricsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrBiometricsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrBiometricsDashboardBinding>inflateInternal(inflater, R.layout.activity_phr_biometrics_dashboard, null, false, component);
  }

  public static ActivityPhrBiometricsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrBiometricsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrBiometricsDashboardBinding)bind(component, view, R.layout.activity_phr_biometrics_dashboard);
  }
}
