/*
 * Abstract view binding for the activity_gdt_info layout, exposing a get-started MaterialButton
 * and two included layouts held as nested bindings: a tracker info modal from this module and a
 * text-action toolbar from the core module. Inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id. They use DataBindingUtil's default
 * component when none is passed, and a null parent with attachToRoot false when no parent is
 * passed. bind wraps an already inflated view of the same layout and casts the result to this
 * type.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuToolbarTextActionBinding;
import com.syrira.realgreen.tracker.R;

public abstract class ActivityGdtInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGetStarted;

  /**
   * containerTrackingInfo and toolbar are bindings, not views; their views are reached through
   * them.
   */
  @NonNull
  public final ViewTrackerInfoModalBinding containerTrackingInfo;

  @NonNull
  public final TofuToolbarTextActionBinding toolbar;

  protected ActivityGdtInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonGetStarted, ViewTrackerInfoModalBinding containerTrackingInfo,
      TofuToolbarTextActionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetStarted = buttonGetStarted;
    this.containerTrackingInfo = containerTrackingInfo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGdtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGdtInfoBinding>inflateInternal(inflater, R.layout.activity_gdt_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGdtInfoBinding>inflateInternal(inflater, R.layout.activity_gdt_info, null, false, component);
  }

  public static ActivityGdtInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single-argument bind passes DataBindingUtil's default component to this overload.
   */
  @Deprecated
  public static ActivityGdtInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGdtInfoBinding)bind(component, view, R.layout.activity_gdt_info);
  }
}
