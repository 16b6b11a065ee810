/*
 * Gives a binding for view_separator, a layout with no named views, so the class holds no fields
 * and exposes only the root through the library's getRoot(). The inflate overloads without a
 * component forward with DataBindingUtil.getDefaultComponent() to the deprecated forms, which pass
 * R.layout.view_separator to inflateInternal. bind wraps a view that is already inflated in the
 * same way.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class ViewSeparatorBinding extends ViewDataBinding {
  /**
   * Passes only the root and field count, since there are no child views to store.
   */
  protected ViewSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the separator is added to root depends on attachToRoot. root still shapes its layout
    // params either way.
    return ViewDataBinding.<ViewSeparatorBinding>inflateInternal(inflater, R.layout.view_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached separator whose XML root layout params are not applied.
    return ViewDataBinding.<ViewSeparatorBinding>inflateInternal(inflater, R.layout.view_separator, null, false, component);
  }

  public static ViewSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is looked up by R.layout.view_separator, so the cast fails for a view from
    // another layout.
    return (ViewSeparatorBinding)bind(component, view, R.layout.view_separator);
  }
}
