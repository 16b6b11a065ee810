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
 * Binding for R.layout.tips_title_item: the views the code reaches by field.
 */
public abstract class TipsTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView seeAll;

  @NonNull
  public final android.widget.TextView title;

  protected TipsTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView seeAll,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAll = seeAll;
    this.title = title;
  }

  @NonNull
  public static TipsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsTitleItemBinding>inflateInternal(inflater, R.layout.tips_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static TipsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TipsTitleItemBinding>inflateInternal(inflater, R.layout.tips_title_item, null, false, component);
  }

  public static TipsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TipsTitleItemBinding)bind(component, view, R.layout.tips_title_item);
  }
}
