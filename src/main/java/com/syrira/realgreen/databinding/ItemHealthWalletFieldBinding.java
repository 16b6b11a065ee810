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
 * Binding for R.layout.item_health_wallet_field: the views the code reaches by field.
 */
public abstract class ItemHealthWalletFieldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView key;

  @NonNull
  public final android.widget.TextView value;

  protected ItemHealthWalletFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView key,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  @NonNull
  public static ItemHealthWalletFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthWalletFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthWalletFieldBinding>inflateInternal(inflater, R.layout.item_health_wallet_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthWalletFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthWalletFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthWalletFieldBinding>inflateInternal(inflater, R.layout.item_health_wallet_field, null, false, component);
  }

  public static ItemHealthWalletFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthWalletFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthWalletFieldBinding)bind(component, view, R.layout.item_health_wallet_field);
  }
}
