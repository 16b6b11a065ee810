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
 * Binding for R.layout.item_health_wallet_field_qr_code: the views the code reaches by field.
 */
public abstract class ItemHealthWalletFieldQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView key;

  @NonNull
  public final android.widget.ImageView value;

  protected ItemHealthWalletFieldQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView key,
      android.widget.ImageView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  @NonNull
  public static ItemHealthWalletFieldQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthWalletFieldQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthWalletFieldQrCodeBinding>inflateInternal(inflater, R.layout.item_health_wallet_field_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthWalletFieldQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthWalletFieldQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthWalletFieldQrCodeBinding>inflateInternal(inflater, R.layout.item_health_wallet_field_qr_code, null, false, component);
  }

  public static ItemHealthWalletFieldQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthWalletFieldQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthWalletFieldQrCodeBinding)bind(component, view, R.layout.item_health_wallet_field_qr_code);
  }
}
