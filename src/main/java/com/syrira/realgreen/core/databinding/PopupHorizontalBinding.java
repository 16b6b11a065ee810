package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the popup_horizontal layout.
 */
public abstract class PopupHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final RelativeLayout scroller;

  @NonNull
  public final ImageView tooltipClose;

  @NonNull
  public final LinearLayout tracks;

  protected PopupHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowDown, ImageView arrowUp, RelativeLayout scroller, ImageView tooltipClose, LinearLayout tracks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.scroller = scroller;
    this.tooltipClose = tooltipClose;
    this.tracks = tracks;
  }

  @NonNull
  public static PopupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupHorizontalBinding>inflateInternal(inflater, R.layout.popup_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupHorizontalBinding>inflateInternal(inflater, R.layout.popup_horizontal, null, false, component);
  }

  public static PopupHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupHorizontalBinding)bind(component, view, R.layout.popup_horizontal);
  }
}
