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
 * Binding for R.layout.item_health_wallet_card: the views the code reaches by field.
 */
public abstract class ItemHealthWalletCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backPreview;

  @NonNull
  public final android.widget.ImageView cardIcon;

  @NonNull
  public final android.widget.ImageView cardImage;

  @NonNull
  public final android.widget.TextView cardName;

  @NonNull
  public final android.widget.ImageView cardPreview;

  protected ItemHealthWalletCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout backPreview,
      android.widget.ImageView cardIcon,
      android.widget.ImageView cardImage,
      android.widget.TextView cardName,
      android.widget.ImageView cardPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPreview = backPreview;
    this.cardIcon = cardIcon;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardPreview = cardPreview;
  }

  @NonNull
  public static ItemHealthWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthWalletCardBinding>inflateInternal(inflater, R.layout.item_health_wallet_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthWalletCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthWalletCardBinding>inflateInternal(inflater, R.layout.item_health_wallet_card, null, false, component);
  }

  public static ItemHealthWalletCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthWalletCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthWalletCardBinding)bind(component, view, R.layout.item_health_wallet_card);
  }
}
