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
 * Binding for R.layout.item_phr_head_icon, whose views the code reaches through the root alone.
 */
public abstract class ItemPhrHeadIconBinding extends ViewDataBinding {
  protected ItemPhrHeadIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPhrHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrHeadIconBinding>inflateInternal(inflater, R.layout.item_phr_head_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhrHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrHeadIconBinding>inflateInternal(inflater, R.layout.item_phr_head_icon, null, false, component);
  }

  public static ItemPhrHeadIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhrHeadIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhrHeadIconBinding)bind(component, view, R.layout.item_phr_head_icon);
  }
}
