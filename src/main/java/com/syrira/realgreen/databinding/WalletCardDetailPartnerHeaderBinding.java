package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.wallet_card_detail_partner_header: the views the code reaches by field.
 */
public abstract class WalletCardDetailPartnerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected WalletCardDetailPartnerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView image,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static WalletCardDetailPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailPartnerHeaderBinding>inflateInternal(inflater, R.layout.wallet_card_detail_partner_header, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCardDetailPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailPartnerHeaderBinding>inflateInternal(inflater, R.layout.wallet_card_detail_partner_header, null, false, component);
  }

  public static WalletCardDetailPartnerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardDetailPartnerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCardDetailPartnerHeaderBinding)bind(component, view, R.layout.wallet_card_detail_partner_header);
  }
}
