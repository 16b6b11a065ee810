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
 * Binding for R.layout.item_layout_push_category: the views the code reaches by field.
 */
public abstract class ItemLayoutPushCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView categoryDescription;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial categorySwitchButton;

  @NonNull
  public final android.widget.LinearLayout childCategoryContainer;

  protected ItemLayoutPushCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView categoryDescription,
      com.google.android.material.switchmaterial.SwitchMaterial categorySwitchButton,
      android.widget.LinearLayout childCategoryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDescription = categoryDescription;
    this.categorySwitchButton = categorySwitchButton;
    this.childCategoryContainer = childCategoryContainer;
  }

  @NonNull
  public static ItemLayoutPushCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPushCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutPushCategoryBinding>inflateInternal(inflater, R.layout.item_layout_push_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutPushCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPushCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutPushCategoryBinding>inflateInternal(inflater, R.layout.item_layout_push_category, null, false, component);
  }

  public static ItemLayoutPushCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutPushCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutPushCategoryBinding)bind(component, view, R.layout.item_layout_push_category);
  }
}
