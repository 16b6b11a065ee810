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
 * Binding for the right_icon_one_line_list_item layout.
 */
public abstract class RightIconOneLineListItemBinding extends ViewDataBinding {
  @NonNull
  public final OneLineListItemBinding container;

  @NonNull
  public final AppCompatImageView rightIcon;

  protected RightIconOneLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, OneLineListItemBinding container, AppCompatImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static RightIconOneLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightIconOneLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightIconOneLineListItemBinding>inflateInternal(inflater, R.layout.right_icon_one_line_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RightIconOneLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightIconOneLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RightIconOneLineListItemBinding>inflateInternal(inflater, R.layout.right_icon_one_line_list_item, null, false, component);
  }

  public static RightIconOneLineListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightIconOneLineListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RightIconOneLineListItemBinding)bind(component, view, R.layout.right_icon_one_line_list_item);
  }
}
