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
 * Binding for R.layout.item_health_category: the views the code reaches by field.
 */
public abstract class ItemHealthCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView categoryImageView;

  @NonNull
  public final android.widget.TextView categoryNameTextView;

  @NonNull
  public final android.view.View newItemsNotificationBadge;

  protected ItemHealthCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView categoryImageView,
      android.widget.TextView categoryNameTextView,
      android.view.View newItemsNotificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImageView = categoryImageView;
    this.categoryNameTextView = categoryNameTextView;
    this.newItemsNotificationBadge = newItemsNotificationBadge;
  }

  @NonNull
  public static ItemHealthCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthCategoryBinding>inflateInternal(inflater, R.layout.item_health_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthCategoryBinding>inflateInternal(inflater, R.layout.item_health_category, null, false, component);
  }

  public static ItemHealthCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthCategoryBinding)bind(component, view, R.layout.item_health_category);
  }
}
