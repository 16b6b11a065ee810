package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the single_choise_filter_item layout.
 */
public abstract class SingleChoiseFilterItemBinding extends ViewDataBinding {
  protected SingleChoiseFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SingleChoiseFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChoiseFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleChoiseFilterItemBinding>inflateInternal(inflater, R.layout.single_choise_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleChoiseFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChoiseFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleChoiseFilterItemBinding>inflateInternal(inflater, R.layout.single_choise_filter_item, null, false, component);
  }

  public static SingleChoiseFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChoiseFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleChoiseFilterItemBinding)bind(component, view, R.layout.single_choise_filter_item);
  }
}
