/*
 * Gives typed access to the two named views of the view_real_age layout, a RatLineView and a text
 * view, and provides the usual ways to create the binding. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload goes through
 * ViewDataBinding.bind. Callers who pass no component get DataBindingUtil's default component. A
 * concrete subclass finds both views in the inflated tree and passes them to the constructor in
 * this order: ratLine, then rln.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.screen.realage.completion.RatLineView;

public abstract class ViewRealAgeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final RatLineView ratLine;

  /**
   * Assigned once, from the second view argument.
   */
  @NonNull
  public final AppCompatTextView rln;

  protected ViewRealAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatLineView ratLine, AppCompatTextView rln) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratLine = ratLine;
    this.rln = rln;
  }

  @NonNull
  public static ViewRealAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters, and
    // null is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRealAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRealAgeBinding>inflateInternal(inflater, R.layout.view_real_age, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRealAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout stays detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRealAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRealAgeBinding>inflateInternal(inflater, R.layout.view_real_age, null, false, component);
  }

  public static ViewRealAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRealAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated view_real_age layout.
    return (ViewRealAgeBinding)bind(component, view, R.layout.view_real_age);
  }
}
