/*
 * Wraps the RadioGroup of the view_rat_group layout and provides the factory methods for obtaining
 * that wrapper. Inflation always ends in ViewDataBinding.inflateInternal with this layout id.
 * Binding an existing view always ends in ViewDataBinding.bind. If the caller omits a component,
 * DataBindingUtil's default component is used. The concrete subclass finds the group and hands it
 * to the constructor.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class ViewRatGroupBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped slot 0, which is the layout root itself.
   */
  @NonNull
  public final RadioGroup groupLayout;

  protected ViewRatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup groupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupLayout;
  }

  @NonNull
  public static ViewRatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the group to root. False uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRatGroupBinding>inflateInternal(inflater, R.layout.view_rat_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the group stays unattached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRatGroupBinding>inflateInternal(inflater, R.layout.view_rat_group, null, false, component);
  }

  public static ViewRatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated view_rat_group layout.
    return (ViewRatGroupBinding)bind(component, view, R.layout.view_rat_group);
  }
}
