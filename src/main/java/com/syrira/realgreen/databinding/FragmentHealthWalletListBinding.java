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
 * Binding for R.layout.fragment_health_wallet_list: the views the code reaches by field.
 */
public abstract class FragmentHealthWalletListBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.wallet.widgets.walletlist.WalletSortableRecycleView cardsList;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected FragmentHealthWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.wallet.widgets.walletlist.WalletSortableRecycleView cardsList,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHealthWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthWalletListBinding>inflateInternal(inflater, R.layout.fragment_health_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthWalletListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthWalletListBinding>inflateInternal(inflater, R.layout.fragment_health_wallet_list, null, false, component);
  }

  public static FragmentHealthWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthWalletListBinding)bind(component, view, R.layout.fragment_health_wallet_list);
  }
}
