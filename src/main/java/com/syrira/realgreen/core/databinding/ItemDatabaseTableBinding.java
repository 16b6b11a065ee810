package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the item_database_table layout.
 */
public abstract class ItemDatabaseTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView name;

  protected ItemDatabaseTableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count, LinearLayout layout_2, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.layout_2 = layout_2;
    this.name = name;
  }

  @NonNull
  public static ItemDatabaseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatabaseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatabaseTableBinding>inflateInternal(inflater, R.layout.item_database_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatabaseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatabaseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDatabaseTableBinding>inflateInternal(inflater, R.layout.item_database_table, null, false, component);
  }

  public static ItemDatabaseTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatabaseTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDatabaseTableBinding)bind(component, view, R.layout.item_database_table);
  }
}
