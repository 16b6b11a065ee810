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
 * Binding for R.layout.item_rat_tip: the views the code reaches by field.
 */
public abstract class ItemRatTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ratImage;

  @NonNull
  public final android.widget.TextView titleTextView;

  protected ItemRatTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ratImage,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratImage = ratImage;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRatTipBinding>inflateInternal(inflater, R.layout.item_rat_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRatTipBinding>inflateInternal(inflater, R.layout.item_rat_tip, null, false, component);
  }

  public static ItemRatTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRatTipBinding)bind(component, view, R.layout.item_rat_tip);
  }
}
