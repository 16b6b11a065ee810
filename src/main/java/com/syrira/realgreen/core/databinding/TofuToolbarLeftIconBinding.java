package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrira.realgreen.core.R;

/**
 * Binding for the tofu_toolbar_left_icon layout.
 */
public abstract class TofuToolbarLeftIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  protected TofuToolbarLeftIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pageImage, TextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageImage = pageImage;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TofuToolbarLeftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuToolbarLeftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TofuToolbarLeftIconBinding>inflateInternal(inflater, R.layout.tofu_toolbar_left_icon, root, attachToRoot, component);
  }

  @NonNull
  public static TofuToolbarLeftIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuToolbarLeftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TofuToolbarLeftIconBinding>inflateInternal(inflater, R.layout.tofu_toolbar_left_icon, null, false, component);
  }

  public static TofuToolbarLeftIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuToolbarLeftIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (TofuToolbarLeftIconBinding)bind(component, view, R.layout.tofu_toolbar_left_icon);
  }
}
