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

public abstract class WalletListTitleOnlyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backgroundImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected WalletListTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backgroundImage, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.title = title;
  }

  @NonNull
  public static WalletListTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletListTitleOnlyBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_title_only, root, attachToRoot, component);
  }

  @NonNull
  public static WalletListTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletListTitleOnlyBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_title_only, null, false, component);
  }

  public static WalletListTitleOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListTitleOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletListTitleOnlyBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_title_only);
  }
}
