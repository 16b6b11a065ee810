/*
 * Exposes typed references to the views of the activity_rat_calculating layout. These are a
 * progress bar with its container and text, an error view with its frame, and the root
 * RelativeLayout. No variables are declared, so the binding only hands these views to callers. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_rat_calculating, and the library builds the concrete
 * subclass that assigns the fields.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class ActivityRatCalculatingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar calc;

  @NonNull
  public final LinearLayout calcContainer;

  @NonNull
  public final AppCompatTextView calculating;

  /**
   * Typed as a plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View error;

  @NonNull
  public final FrameLayout ratError;

  /**
   * Filled from slot 0 of the mapped array, which holds the layout root.
   */
  @NonNull
  public final RelativeLayout rootCalc;

  /**
   * Only stores the views; the count of observed fields comes from the subclass, which passes 0.
   */
  protected ActivityRatCalculatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar calc, LinearLayout calcContainer,
      AppCompatTextView calculating, View error, FrameLayout ratError, RelativeLayout rootCalc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calc = calc;
    this.calcContainer = calcContainer;
    this.calculating = calculating;
    this.error = error;
    this.ratError = ratError;
    this.rootCalc = rootCalc;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityRatCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatCalculatingBinding>inflateInternal(inflater, R.layout.activity_rat_calculating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the caller must attach the view.
   */
  @NonNull
  public static ActivityRatCalculatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRatCalculatingBinding>inflateInternal(inflater, R.layout.activity_rat_calculating, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityRatCalculatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatCalculatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the given view.
    return (ActivityRatCalculatingBinding)bind(component, view, R.layout.activity_rat_calculating);
  }
}
