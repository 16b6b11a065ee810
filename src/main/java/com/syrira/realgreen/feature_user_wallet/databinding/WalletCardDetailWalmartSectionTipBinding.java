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

public abstract class WalletCardDetailWalmartSectionTipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView header;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView text;

  protected WalletCardDetailWalmartSectionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView header, androidx.appcompat.widget.AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.text = text;
  }

  @NonNull
  public static WalletCardDetailWalmartSectionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartSectionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartSectionTipBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_section_tip, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCardDetailWalmartSectionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartSectionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartSectionTipBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_section_tip, null, false, component);
  }

  public static WalletCardDetailWalmartSectionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardDetailWalmartSectionTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCardDetailWalmartSectionTipBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_section_tip);
  }
}
