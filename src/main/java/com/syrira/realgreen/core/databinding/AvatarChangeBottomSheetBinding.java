package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.R;

/**
 * Binding for the avatar_change_bottom_sheet layout.
 */
public abstract class AvatarChangeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarOptions;

  protected AvatarChangeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView avatarOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOptions = avatarOptions;
  }

  @NonNull
  public static AvatarChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvatarChangeBottomSheetBinding>inflateInternal(inflater, R.layout.avatar_change_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvatarChangeBottomSheetBinding>inflateInternal(inflater, R.layout.avatar_change_bottom_sheet, null, false, component);
  }

  public static AvatarChangeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarChangeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AvatarChangeBottomSheetBinding)bind(component, view, R.layout.avatar_change_bottom_sheet);
  }
}
