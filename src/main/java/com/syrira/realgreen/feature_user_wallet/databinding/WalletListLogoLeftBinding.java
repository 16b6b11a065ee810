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

public abstract class WalletListLogoLeftBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected WalletListLogoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView description, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.leftIcon = leftIcon;
    this.title = title;
  }

  @NonNull
  public static WalletListLogoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListLogoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletListLogoLeftBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_logo_left, root, attachToRoot, component);
  }

  @NonNull
  public static WalletListLogoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListLogoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletListLogoLeftBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_logo_left, null, false, component);
  }

  public static WalletListLogoLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListLogoLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletListLogoLeftBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_logo_left);
  }
}
