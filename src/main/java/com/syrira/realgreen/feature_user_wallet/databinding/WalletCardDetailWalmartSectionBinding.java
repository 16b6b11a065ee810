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

public abstract class WalletCardDetailWalmartSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView openIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected WalletCardDetailWalmartSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout content, androidx.appcompat.widget.AppCompatImageView openIcon, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.openIcon = openIcon;
    this.title = title;
  }

  @NonNull
  public static WalletCardDetailWalmartSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartSectionBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_section, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCardDetailWalmartSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartSectionBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_section, null, false, component);
  }

  public static WalletCardDetailWalmartSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardDetailWalmartSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCardDetailWalmartSectionBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_section);
  }
}
