package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.row_gdt_permission_item.
 */
public abstract class RowGdtPermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected RowGdtPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static RowGdtPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowGdtPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGdtPermissionItemBinding>inflateInternal(inflater, R.layout.row_gdt_permission_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowGdtPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowGdtPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGdtPermissionItemBinding>inflateInternal(inflater, R.layout.row_gdt_permission_item, null, false, component);
  }

  @NonNull
  public static RowGdtPermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static RowGdtPermissionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowGdtPermissionItemBinding)bind(component, view, R.layout.row_gdt_permission_item);
  }
}
