/*
 * Abstract view binding for the activity_automatic_tracking_wizard layout, exposing its
 * FrameLayout container as a non-null field. The static inflate overloads all route to
 * ViewDataBinding.inflateInternal with that layout id. Those without a component argument pass
 * DataBindingUtil's default component, and those without a parent inflate with a null root and
 * attachToRoot false. bind attaches to an already inflated view of the same layout and casts the
 * result to this type.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

public abstract class ActivityAutomaticTrackingWizardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
   * wizard subclass passes 0.
   */
  protected ActivityAutomaticTrackingWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAutomaticTrackingWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomaticTrackingWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomaticTrackingWizardBinding>inflateInternal(inflater, R.layout.activity_automatic_tracking_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutomaticTrackingWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomaticTrackingWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomaticTrackingWizardBinding>inflateInternal(inflater, R.layout.activity_automatic_tracking_wizard, null, false, component);
  }

  /**
   * The view must come from the activity_automatic_tracking_wizard layout, since the lookup uses
   * that layout id.
   */
  public static ActivityAutomaticTrackingWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomaticTrackingWizardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAutomaticTrackingWizardBinding)bind(component, view, R.layout.activity_automatic_tracking_wizard);
  }
}
