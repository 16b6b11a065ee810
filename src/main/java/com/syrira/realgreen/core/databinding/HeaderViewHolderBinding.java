package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the header_view_holder layout.
 */
public abstract class HeaderViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  protected HeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderViewHolderBinding>inflateInternal(inflater, R.layout.header_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderViewHolderBinding>inflateInternal(inflater, R.layout.header_view_holder, null, false, component);
  }

  public static HeaderViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderViewHolderBinding)bind(component, view, R.layout.header_view_holder);
  }
}
