package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

/**
 * Binding for R.layout.item_duration_select.
 */
public abstract class ItemDurationSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner dropdown;

  protected ItemDurationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner dropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
  }

  @NonNull
  public static ItemDurationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDurationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDurationSelectBinding>inflateInternal(inflater, R.layout.item_duration_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDurationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDurationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDurationSelectBinding>inflateInternal(inflater, R.layout.item_duration_select, null, false, component);
  }

  @NonNull
  public static ItemDurationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemDurationSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDurationSelectBinding)bind(component, view, R.layout.item_duration_select);
  }
}
