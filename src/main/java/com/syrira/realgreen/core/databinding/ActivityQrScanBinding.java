package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the activity_qr_scan layout.
 */
public abstract class ActivityQrScanBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  protected ActivityQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, null, false, component);
  }

  public static ActivityQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrScanBinding)bind(component, view, R.layout.activity_qr_scan);
  }
}
