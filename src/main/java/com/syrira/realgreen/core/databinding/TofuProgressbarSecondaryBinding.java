package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the tofu_progressbar_secondary layout.
 */
public abstract class TofuProgressbarSecondaryBinding extends ViewDataBinding {
  protected TofuProgressbarSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TofuProgressbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuProgressbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TofuProgressbarSecondaryBinding>inflateInternal(inflater, R.layout.tofu_progressbar_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static TofuProgressbarSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuProgressbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TofuProgressbarSecondaryBinding>inflateInternal(inflater, R.layout.tofu_progressbar_secondary, null, false, component);
  }

  public static TofuProgressbarSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuProgressbarSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (TofuProgressbarSecondaryBinding)bind(component, view, R.layout.tofu_progressbar_secondary);
  }
}
