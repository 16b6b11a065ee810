/*
 * Binding type for the view_rat_radio layout. It publishes no view fields, so callers reach the
 * layout only through getRoot(). Inflating calls ViewDataBinding.inflateInternal with this layout
 * id, and binding calls ViewDataBinding.bind. DataBindingUtil's default component fills in when
 * none is passed. The concrete subclass holds the only view privately.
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

public abstract class ViewRatRadioBinding extends ViewDataBinding {
  /**
   * Receives no view arguments, unlike bindings that expose named views; the root passed to super
   * is the whole public surface.
   */
  protected ViewRatRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRatRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRatRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRatRadioBinding>inflateInternal(inflater, R.layout.view_rat_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRatRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRatRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRatRadioBinding>inflateInternal(inflater, R.layout.view_rat_radio, null, false, component);
  }

  public static ViewRatRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRatRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only when view is the root of an inflated view_rat_radio layout.
    return (ViewRatRadioBinding)bind(component, view, R.layout.view_rat_radio);
  }
}
