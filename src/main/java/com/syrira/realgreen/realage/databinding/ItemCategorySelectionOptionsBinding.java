package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

/**
 * Binding for R.layout.item_category_selection_options.
 */
public abstract class ItemCategorySelectionOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final LinearLayout itemParentLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  protected ItemCategorySelectionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryImageView, LinearLayout itemParentLayout, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImageView = categoryImageView;
    this.itemParentLayout = itemParentLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemCategorySelectionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCategorySelectionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySelectionOptionsBinding>inflateInternal(inflater, R.layout.item_category_selection_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorySelectionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCategorySelectionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySelectionOptionsBinding>inflateInternal(inflater, R.layout.item_category_selection_options, null, false, component);
  }

  @NonNull
  public static ItemCategorySelectionOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemCategorySelectionOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCategorySelectionOptionsBinding)bind(component, view, R.layout.item_category_selection_options);
  }
}
