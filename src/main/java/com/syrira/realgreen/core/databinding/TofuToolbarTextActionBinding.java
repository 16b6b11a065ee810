/*
 * Holds a typed reference to the single MaterialToolbar of the tofu_toolbar_text_action layout,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. Every overload without a component argument takes DataBindingUtil's default component and
 * forwards to the overload that accepts one. That overload passes the layout id to
 * ViewDataBinding.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrira.realgreen.core.R;

public abstract class TofuToolbarTextActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The toolbar is the layout's root view, and TofuToolbarTextActionBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected TofuToolbarTextActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static TofuToolbarTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for the toolbar.
    return ViewDataBinding.<TofuToolbarTextActionBinding>inflateInternal(inflater, R.layout.tofu_toolbar_text_action, root, attachToRoot, component);
  }

  @NonNull
  public static TofuToolbarTextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned toolbar to a
    // hierarchy.
    return ViewDataBinding.<TofuToolbarTextActionBinding>inflateInternal(inflater, R.layout.tofu_toolbar_text_action, null, false, component);
  }

  public static TofuToolbarTextActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuToolbarTextActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from tofu_toolbar_text_action.
    return (TofuToolbarTextActionBinding)bind(component, view, R.layout.tofu_toolbar_text_action);
  }
}
