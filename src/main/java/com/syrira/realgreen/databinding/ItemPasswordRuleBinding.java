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
 * Binding for R.layout.item_password_rule: the views the code reaches by field.
 */
public abstract class ItemPasswordRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icon;

  protected ItemPasswordRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
  }

  @NonNull
  public static ItemPasswordRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasswordRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordRuleBinding>inflateInternal(inflater, R.layout.item_password_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPasswordRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasswordRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordRuleBinding>inflateInternal(inflater, R.layout.item_password_rule, null, false, component);
  }

  public static ItemPasswordRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasswordRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPasswordRuleBinding)bind(component, view, R.layout.item_password_rule);
  }
}
