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
 * Binding for R.layout.item_phr_allergies_footer, whose views the code reaches through the root alone.
 */
public abstract class ItemPhrAllergiesFooterBinding extends ViewDataBinding {
  protected ItemPhrAllergiesFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPhrAllergiesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrAllergiesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrAllergiesFooterBinding>inflateInternal(inflater, R.layout.item_phr_allergies_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhrAllergiesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrAllergiesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrAllergiesFooterBinding>inflateInternal(inflater, R.layout.item_phr_allergies_footer, null, false, component);
  }

  public static ItemPhrAllergiesFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhrAllergiesFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhrAllergiesFooterBinding)bind(component, view, R.layout.item_phr_allergies_footer);
  }
}
