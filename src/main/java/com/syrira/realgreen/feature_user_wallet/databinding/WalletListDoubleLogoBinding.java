package com.syrira.realgreen.feature_user_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class WalletListDoubleLogoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected WalletListDoubleLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @NonNull
  public static WalletListDoubleLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListDoubleLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletListDoubleLogoBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_double_logo, root, attachToRoot, component);
  }

  @NonNull
  public static WalletListDoubleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListDoubleLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletListDoubleLogoBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_double_logo, null, false, component);
  }

  public static WalletListDoubleLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListDoubleLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletListDoubleLogoBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_double_logo);
  }
}
