package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.R;

/**
 * Binding for the card_footer_tip layout.
 */
public abstract class CardFooterTipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final TextView tipText;

  protected CardFooterTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton gotItButton, MaterialButton learnMoreButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItButton = gotItButton;
    this.learnMoreButton = learnMoreButton;
    this.tipText = tipText;
  }

  @NonNull
  public static CardFooterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFooterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardFooterTipBinding>inflateInternal(inflater, R.layout.card_footer_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CardFooterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFooterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardFooterTipBinding>inflateInternal(inflater, R.layout.card_footer_tip, null, false, component);
  }

  public static CardFooterTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFooterTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardFooterTipBinding)bind(component, view, R.layout.card_footer_tip);
  }
}
