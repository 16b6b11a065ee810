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
 * Binding for R.layout.item_phr_generic: the views the code reaches by field.
 */
public abstract class ItemPhrGenericBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView details;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.LinearLayout layoutWrapper;

  @NonNull
  public final android.view.View newItemsNotificationBadge;

  @NonNull
  public final android.widget.TextView someDate;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View trashBin;

  protected ItemPhrGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView details,
      android.widget.ImageView icon,
      android.widget.LinearLayout layoutWrapper,
      android.view.View newItemsNotificationBadge,
      android.widget.TextView someDate,
      android.widget.TextView title,
      android.view.View trashBin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.icon = icon;
    this.layoutWrapper = layoutWrapper;
    this.newItemsNotificationBadge = newItemsNotificationBadge;
    this.someDate = someDate;
    this.title = title;
    this.trashBin = trashBin;
  }

  @NonNull
  public static ItemPhrGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrGenericBinding>inflateInternal(inflater, R.layout.item_phr_generic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhrGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrGenericBinding>inflateInternal(inflater, R.layout.item_phr_generic, null, false, component);
  }

  public static ItemPhrGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhrGenericBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhrGenericBinding)bind(component, view, R.layout.item_phr_generic);
  }
}
