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
 * Binding for R.layout.subtitle_phr_biometrics: the views the code reaches by field.
 */
public abstract class SubtitlePhrBiometricsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerSubtitle;

  protected SubtitlePhrBiometricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSubtitle = headerSubtitle;
  }

  @NonNull
  public static SubtitlePhrBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubtitlePhrBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubtitlePhrBiometricsBinding>inflateInternal(inflater, R.layout.subtitle_phr_biometrics, root, attachToRoot, component);
  }

  @NonNull
  public static SubtitlePhrBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubtitlePhrBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubtitlePhrBiometricsBinding>inflateInternal(inflater, R.layout.subtitle_phr_biometrics, null, false, component);
  }

  public static SubtitlePhrBiometricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubtitlePhrBiometricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubtitlePhrBiometricsBinding)bind(component, view, R.layout.subtitle_phr_biometrics);
  }
}
