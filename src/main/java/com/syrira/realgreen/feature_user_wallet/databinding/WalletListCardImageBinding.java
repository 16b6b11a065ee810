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

public abstract class WalletListCardImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView preview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected WalletListCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView preview, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.title = title;
  }

  @NonNull
  public static WalletListCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletListCardImageBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_card_image, root, attachToRoot, component);
  }

  @NonNull
  public static WalletListCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListCardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletListCardImageBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_card_image, null, false, component);
  }

  public static WalletListCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletListCardImageBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_card_image);
  }
}
