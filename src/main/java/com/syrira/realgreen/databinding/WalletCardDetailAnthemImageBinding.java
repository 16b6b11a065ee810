package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.wallet_card_detail_anthem_image: the views the code reaches by field.
 */
public abstract class WalletCardDetailAnthemImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cardImage;

  protected WalletCardDetailAnthemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  @NonNull
  public static WalletCardDetailAnthemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailAnthemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailAnthemImageBinding>inflateInternal(inflater, R.layout.wallet_card_detail_anthem_image, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCardDetailAnthemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailAnthemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailAnthemImageBinding>inflateInternal(inflater, R.layout.wallet_card_detail_anthem_image, null, false, component);
  }

  public static WalletCardDetailAnthemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardDetailAnthemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCardDetailAnthemImageBinding)bind(component, view, R.layout.wallet_card_detail_anthem_image);
  }
}
