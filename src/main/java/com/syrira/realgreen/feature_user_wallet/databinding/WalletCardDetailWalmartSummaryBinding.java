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

public abstract class WalletCardDetailWalmartSummaryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView barcode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView barcodeLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView logo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView questions;

  @NonNull
  public final android.widget.LinearLayout sections;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView securityCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalAmount;

  protected WalletCardDetailWalmartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView barcode, androidx.appcompat.widget.AppCompatImageView barcodeLogo, androidx.appcompat.widget.AppCompatTextView cardNumber, androidx.appcompat.widget.AppCompatTextView cardStatus, androidx.appcompat.widget.AppCompatTextView description, androidx.appcompat.widget.AppCompatImageView logo, androidx.appcompat.widget.AppCompatTextView questions, android.widget.LinearLayout sections, androidx.appcompat.widget.AppCompatTextView securityCode, androidx.appcompat.widget.AppCompatTextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.barcodeLogo = barcodeLogo;
    this.cardNumber = cardNumber;
    this.cardStatus = cardStatus;
    this.description = description;
    this.logo = logo;
    this.questions = questions;
    this.sections = sections;
    this.securityCode = securityCode;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static WalletCardDetailWalmartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartSummaryBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_summary, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCardDetailWalmartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailWalmartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailWalmartSummaryBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_summary, null, false, component);
  }

  public static WalletCardDetailWalmartSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardDetailWalmartSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCardDetailWalmartSummaryBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.wallet_card_detail_walmart_summary);
  }
}
