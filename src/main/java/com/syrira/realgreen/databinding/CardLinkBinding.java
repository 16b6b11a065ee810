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
 * Binding for R.layout.card_link: the views the code reaches by field.
 */
public abstract class CardLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView thumbnailImageView;

  @NonNull
  public final android.widget.TextView urlAddress;

  protected CardLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView thumbnailImageView,
      android.widget.TextView urlAddress,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.thumbnailImageView = thumbnailImageView;
    this.urlAddress = urlAddress;
  }

  @NonNull
  public static CardLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardLinkBinding>inflateInternal(inflater, R.layout.card_link, root, attachToRoot, component);
  }

  @NonNull
  public static CardLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardLinkBinding>inflateInternal(inflater, R.layout.card_link, null, false, component);
  }

  public static CardLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardLinkBinding)bind(component, view, R.layout.card_link);
  }
}
