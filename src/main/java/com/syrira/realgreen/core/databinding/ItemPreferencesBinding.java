package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the item_preferences layout.
 */
public abstract class ItemPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView value;

  protected ItemPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView key, Button reset, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.reset = reset;
    this.value = value;
  }

  @NonNull
  public static ItemPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreferencesBinding>inflateInternal(inflater, R.layout.item_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreferencesBinding>inflateInternal(inflater, R.layout.item_preferences, null, false, component);
  }

  public static ItemPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreferencesBinding)bind(component, view, R.layout.item_preferences);
  }
}
