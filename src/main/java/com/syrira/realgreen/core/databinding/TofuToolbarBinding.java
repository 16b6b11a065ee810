package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrira.realgreen.core.R;

/**
 * Binding for the tofu_toolbar layout.
 */
public abstract class TofuToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  protected TofuToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static TofuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TofuToolbarBinding>inflateInternal(inflater, R.layout.tofu_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TofuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TofuToolbarBinding>inflateInternal(inflater, R.layout.tofu_toolbar, null, false, component);
  }

  public static TofuToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TofuToolbarBinding)bind(component, view, R.layout.tofu_toolbar);
  }
}
