package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the item_avatar_option layout.
 */
public abstract class ItemAvatarOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView option;

  protected ItemAvatarOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView option) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option = option;
  }

  @NonNull
  public static ItemAvatarOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarOptionBinding>inflateInternal(inflater, R.layout.item_avatar_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarOptionBinding>inflateInternal(inflater, R.layout.item_avatar_option, null, false, component);
  }

  public static ItemAvatarOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvatarOptionBinding)bind(component, view, R.layout.item_avatar_option);
  }
}
