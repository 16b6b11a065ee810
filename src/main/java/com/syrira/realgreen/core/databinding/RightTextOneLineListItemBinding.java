package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the right_text_one_line_list_item layout.
 */
public abstract class RightTextOneLineListItemBinding extends ViewDataBinding {
  @NonNull
  public final OneLineListItemBinding container;

  @NonNull
  public final AppCompatTextView rightText;

  protected RightTextOneLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, OneLineListItemBinding container, AppCompatTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rightText = rightText;
  }

  @NonNull
  public static RightTextOneLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightTextOneLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightTextOneLineListItemBinding>inflateInternal(inflater, R.layout.right_text_one_line_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RightTextOneLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightTextOneLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RightTextOneLineListItemBinding>inflateInternal(inflater, R.layout.right_text_one_line_list_item, null, false, component);
  }

  public static RightTextOneLineListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightTextOneLineListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RightTextOneLineListItemBinding)bind(component, view, R.layout.right_text_one_line_list_item);
  }
}
