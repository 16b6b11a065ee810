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
 * Binding for R.layout.wallet_card_detail_anthem: the views the code reaches by field.
 */
public abstract class WalletCardDetailAnthemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dot1;

  @NonNull
  public final android.view.View dot2;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected WalletCardDetailAnthemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dot1,
      android.view.View dot2,
      androidx.viewpager2.widget.ViewPager2 pager,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WalletCardDetailAnthemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailAnthemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailAnthemBinding>inflateInternal(inflater, R.layout.wallet_card_detail_anthem, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCardDetailAnthemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCardDetailAnthemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletCardDetailAnthemBinding>inflateInternal(inflater, R.layout.wallet_card_detail_anthem, null, false, component);
  }

  public static WalletCardDetailAnthemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCardDetailAnthemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCardDetailAnthemBinding)bind(component, view, R.layout.wallet_card_detail_anthem);
  }
}
