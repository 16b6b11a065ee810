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
 * Binding for R.layout.item_real_age_category: the views the code reaches by field.
 */
public abstract class ItemRealAgeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView realAgeTitleItem;

  protected ItemRealAgeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView realAgeTitleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realAgeTitleItem = realAgeTitleItem;
  }

  @NonNull
  public static ItemRealAgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealAgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealAgeCategoryBinding>inflateInternal(inflater, R.layout.item_real_age_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealAgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealAgeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRealAgeCategoryBinding>inflateInternal(inflater, R.layout.item_real_age_category, null, false, component);
  }

  public static ItemRealAgeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealAgeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRealAgeCategoryBinding)bind(component, view, R.layout.item_real_age_category);
  }
}
