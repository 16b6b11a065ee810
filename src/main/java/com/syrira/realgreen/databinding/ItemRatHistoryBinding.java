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
 * Binding for R.layout.item_rat_history: the views the code reaches by field.
 */
public abstract class ItemRatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageRatHistoryItem;

  @NonNull
  public final android.widget.TextView textViewDate;

  @NonNull
  public final android.widget.TextView textViewRatDelta;

  protected ItemRatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageRatHistoryItem,
      android.widget.TextView textViewDate,
      android.widget.TextView textViewRatDelta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRatHistoryItem = imageRatHistoryItem;
    this.textViewDate = textViewDate;
    this.textViewRatDelta = textViewRatDelta;
  }

  @NonNull
  public static ItemRatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRatHistoryBinding>inflateInternal(inflater, R.layout.item_rat_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRatHistoryBinding>inflateInternal(inflater, R.layout.item_rat_history, null, false, component);
  }

  public static ItemRatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRatHistoryBinding)bind(component, view, R.layout.item_rat_history);
  }
}
