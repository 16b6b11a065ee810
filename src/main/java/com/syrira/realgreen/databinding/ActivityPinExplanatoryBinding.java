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
 * Binding for R.layout.activity_pin_explanatory: the views the code reaches by field.
 */
public abstract class ActivityPinExplanatoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button createPinBtn;

  @NonNull
  public final android.widget.Button logoutBtn;

  protected ActivityPinExplanatoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button createPinBtn,
      android.widget.Button logoutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPinBtn = createPinBtn;
    this.logoutBtn = logoutBtn;
  }

  @NonNull
  public static ActivityPinExplanatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinExplanatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinExplanatoryBinding>inflateInternal(inflater, R.layout.activity_pin_explanatory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinExplanatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinExplanatoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinExplanatoryBinding>inflateInternal(inflater, R.layout.activity_pin_explanatory, null, false, component);
  }

  public static ActivityPinExplanatoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinExplanatoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPinExplanatoryBinding)bind(component, view, R.layout.activity_pin_explanatory);
  }
}
