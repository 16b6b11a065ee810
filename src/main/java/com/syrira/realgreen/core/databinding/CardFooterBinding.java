package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the card_footer layout.
 */
public abstract class CardFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final FrameLayout pinContainer;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final LinearLayout shareLayout;

  protected CardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footer, ImageView pin, FrameLayout pinContainer, ImageView shareImageView, LinearLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.pin = pin;
    this.pinContainer = pinContainer;
    this.shareImageView = shareImageView;
    this.shareLayout = shareLayout;
  }

  @NonNull
  public static CardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardFooterBinding>inflateInternal(inflater, R.layout.card_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardFooterBinding>inflateInternal(inflater, R.layout.card_footer, null, false, component);
  }

  public static CardFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardFooterBinding)bind(component, view, R.layout.card_footer);
  }
}
