/*
 * Holds typed references to the three views of the tofu_toolbar_right_icon layout (a
 * MaterialToolbar, a title text view and an icon image view), and offers static factories that
 * inflate that layout or attach to a view already inflated from it. Every overload without a
 * component argument takes DataBindingUtil's default component and forwards to the overload that
 * accepts one. That overload passes the layout id to ViewDataBinding.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrira.realgreen.core.R;

public abstract class TofuToolbarRightIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * TofuToolbarRightIconBindingImpl passes 0 for _localFieldCount, and its onFieldChange handles
   * no field ids.
   */
  protected TofuToolbarRightIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TofuToolbarRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the new root view.
    return ViewDataBinding.<TofuToolbarRightIconBinding>inflateInternal(inflater, R.layout.tofu_toolbar_right_icon, root, attachToRoot, component);
  }

  @NonNull
  public static TofuToolbarRightIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<TofuToolbarRightIconBinding>inflateInternal(inflater, R.layout.tofu_toolbar_right_icon, null, false, component);
  }

  public static TofuToolbarRightIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuToolbarRightIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from tofu_toolbar_right_icon.
    return (TofuToolbarRightIconBinding)bind(component, view, R.layout.tofu_toolbar_right_icon);
  }
}
