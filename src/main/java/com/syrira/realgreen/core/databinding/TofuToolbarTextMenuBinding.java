/*
 * Holds typed references to the views of the tofu_toolbar_text_menu layout: an appcompat Toolbar,
 * a title TextView and a TextView named saveBtn. It offers static factories that inflate that
 * layout or attach to a view already inflated from it. Every overload without a component argument
 * takes DataBindingUtil's default component and forwards to the overload that accepts one. That
 * overload passes the layout id to ViewDataBinding.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

public abstract class TofuToolbarTextMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  /**
   * TofuToolbarTextMenuBindingImpl supplies these views from its mapped array and passes 0 for
   * _localFieldCount.
   */
  protected TofuToolbarTextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveBtn, Toolbar toolbar, TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static TofuToolbarTextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarTextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for the new root view.
    return ViewDataBinding.<TofuToolbarTextMenuBinding>inflateInternal(inflater, R.layout.tofu_toolbar_text_menu, root, attachToRoot, component);
  }

  @NonNull
  public static TofuToolbarTextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarTextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to attach the returned root view.
    return ViewDataBinding.<TofuToolbarTextMenuBinding>inflateInternal(inflater, R.layout.tofu_toolbar_text_menu, null, false, component);
  }

  public static TofuToolbarTextMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuToolbarTextMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from tofu_toolbar_text_menu.
    return (TofuToolbarTextMenuBinding)bind(component, view, R.layout.tofu_toolbar_text_menu);
  }
}
