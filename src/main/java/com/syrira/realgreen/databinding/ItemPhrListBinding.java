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
 * Binding for R.layout.item_phr_list: the views the code reaches by field.
 */
public abstract class ItemPhrListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup chipGroup;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.FrameLayout layoutContainer;

  @NonNull
  public final android.view.View newItems;

  @NonNull
  public final android.widget.FrameLayout providerIconLayout;

  @NonNull
  public final android.widget.TextView source;

  @NonNull
  public final android.widget.TextView textViewDate;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View trashBin;

  @Bindable
  protected java.lang.Object mViewHolder;

  protected ItemPhrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.ChipGroup chipGroup,
      android.widget.ImageView icon,
      android.widget.FrameLayout layoutContainer,
      android.view.View newItems,
      android.widget.FrameLayout providerIconLayout,
      android.widget.TextView source,
      android.widget.TextView textViewDate,
      android.widget.TextView title,
      android.view.View trashBin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.icon = icon;
    this.layoutContainer = layoutContainer;
    this.newItems = newItems;
    this.providerIconLayout = providerIconLayout;
    this.source = source;
    this.textViewDate = textViewDate;
    this.title = title;
    this.trashBin = trashBin;
  }

  public abstract void setViewHolder(@Nullable java.lang.Object viewHolder);

  @Nullable
  public java.lang.Object getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemPhrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrListBinding>inflateInternal(inflater, R.layout.item_phr_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrListBinding>inflateInternal(inflater, R.layout.item_phr_list, null, false, component);
  }

  public static ItemPhrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhrListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhrListBinding)bind(component, view, R.layout.item_phr_list);
  }
}
