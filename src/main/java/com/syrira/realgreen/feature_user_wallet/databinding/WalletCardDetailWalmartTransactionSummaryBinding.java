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

public abstract class WalletCardDetailWalmartTransactionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView expires;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView viewRestrictionsLink;

  protected WalletCardDetailWalmartTransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView amount, androidx.appcompat.widget.AppCompatTextView expires, androidx.appcompat.widget.AppCompatTextView viewRestrictionsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.expires = expires;
    this.viewRestrictionsLink = viewRestrictionsLink;
  }

  @NonNull
  public static WalletCardDetailWalmartTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartTransactionSummaryBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_transaction_summary, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCardDetailWalmartTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartTransactionSummaryBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_transaction_summary, null, false, component);
  }

  public static WalletCardDetailWalmartTransactionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardDetailWalmartTransactionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCardDetailWalmartTransactionSummaryBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_transaction_summary);
  }
}
