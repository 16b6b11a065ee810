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

public abstract class WalletCardDetailWalmartRestrictionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected WalletCardDetailWalmartRestrictionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView description, androidx.appcompat.widget.AppCompatTextView subTitle, com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static WalletCardDetailWalmartRestrictionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartRestrictionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartRestrictionsBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_restrictions, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCardDetailWalmartRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartRestrictionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartRestrictionsBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_restrictions, null, false, component);
  }

  public static WalletCardDetailWalmartRestrictionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardDetailWalmartRestrictionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCardDetailWalmartRestrictionsBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_restrictions);
  }
}
