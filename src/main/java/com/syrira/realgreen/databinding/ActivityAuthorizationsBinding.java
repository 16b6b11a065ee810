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
 * Binding for R.layout.activity_authorizations: the views the code reaches by field.
 */
public abstract class ActivityAuthorizationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout errorContainer;

  @NonNull
  public final android.view.View loader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  @NonNull
  public final android.widget.Button upgradeButton;

  @NonNull
  public final android.view.View upgradeAccountLayout;

  protected ActivityAuthorizationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout errorContainer,
      android.view.View loader,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar,
      android.widget.Button upgradeButton,
      android.view.View upgradeAccountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.loader = loader;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.upgradeButton = upgradeButton;
    this.upgradeAccountLayout = upgradeAccountLayout;
  }

  @NonNull
  public static ActivityAuthorizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationsBinding>inflateInternal(inflater, R.layout.activity_authorizations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationsBinding>inflateInternal(inflater, R.layout.activity_authorizations, null, false, component);
  }

  public static ActivityAuthorizationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorizationsBinding)bind(component, view, R.layout.activity_authorizations);
  }
}
