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

public abstract class WalletListCardContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout content;

  protected WalletListCardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static WalletListCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletListCardContainerBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_card_container, root, attachToRoot, component);
  }

  @NonNull
  public static WalletListCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletListCardContainerBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_card_container, null, false, component);
  }

  public static WalletListCardContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListCardContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletListCardContainerBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_list_card_container);
  }
}
