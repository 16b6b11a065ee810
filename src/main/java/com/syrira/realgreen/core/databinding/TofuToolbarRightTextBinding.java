/*
 * Holds typed references to the four views of the tofu_toolbar_right_text layout: a
 * MaterialToolbar, an image view, a text view named textButton and a title text view. It offers
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * overload without a component argument takes DataBindingUtil's default component and forwards to
 * the overload that accepts one. That overload passes the layout id to ViewDataBinding.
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

public abstract class TofuToolbarRightTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final AppCompatTextView textButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTextView;

  /**
   * TofuToolbarRightTextBindingImpl supplies these four views from its mapped array and passes 0
   * for _localFieldCount.
   */
  protected TofuToolbarRightTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageButton, AppCompatTextView textButton,
      MaterialToolbar toolbar, AppCompatTextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.textButton = textButton;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static TofuToolbarRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new root view.
    return ViewDataBinding.<TofuToolbarRightTextBinding>inflateInternal(inflater, R.layout.tofu_toolbar_right_text, root, attachToRoot, component);
  }

  @NonNull
  public static TofuToolbarRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to attach the returned root view.
    return ViewDataBinding.<TofuToolbarRightTextBinding>inflateInternal(inflater, R.layout.tofu_toolbar_right_text, null, false, component);
  }

  public static TofuToolbarRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuToolbarRightTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from tofu_toolbar_right_text.
    return (TofuToolbarRightTextBinding)bind(component, view, R.layout.tofu_toolbar_right_text);
  }
}
