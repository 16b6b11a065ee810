package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the right_icon_two_line_list_item layout.
 */
public abstract class RightIconTwoLineListItemBinding extends ViewDataBinding {
  @NonNull
  public final TwoLineListItemBinding container;

  @NonNull
  public final AppCompatImageView rightIcon;

  protected RightIconTwoLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TwoLineListItemBinding container, AppCompatImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static RightIconTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightIconTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightIconTwoLineListItemBinding>inflateInternal(inflater, R.layout.right_icon_two_line_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RightIconTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightIconTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RightIconTwoLineListItemBinding>inflateInternal(inflater, R.layout.right_icon_two_line_list_item, null, false, component);
  }

  public static RightIconTwoLineListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightIconTwoLineListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RightIconTwoLineListItemBinding)bind(component, view, R.layout.right_icon_two_line_list_item);
  }
}
