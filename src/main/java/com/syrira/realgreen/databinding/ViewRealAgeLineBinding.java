/*
 * Gives typed access to the five views of the view_real_age_line layout, each held in a public
 * final field set once by the constructor. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with the layout id. The bind overloads follow the same forwarding for a view that is already
 * inflated. Callers receive the concrete subclass typed as this abstract class.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class ViewRealAgeLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View realAgeIndicator;

  @NonNull
  public final FrameLayout realAgeIndicatorWrapper;

  @NonNull
  public final AppCompatTextView realAgeResult;

  @NonNull
  public final AppCompatTextView realage;

  /**
   * The subclass passes views in this fixed order. realAgeResult and realage are both
   * AppCompatTextView, so swapping them would still compile but point each field at the other
   * view.
   */
  protected ViewRealAgeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, View realAgeIndicator, FrameLayout realAgeIndicatorWrapper,
      AppCompatTextView realAgeResult, AppCompatTextView realage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.realAgeIndicator = realAgeIndicator;
    this.realAgeIndicatorWrapper = realAgeIndicatorWrapper;
    this.realAgeResult = realAgeResult;
    this.realage = realage;
  }

  @NonNull
  public static ViewRealAgeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealAgeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view. When it
    // is true, the view is also added to root.
    return ViewDataBinding.<ViewRealAgeLineBinding>inflateInternal(inflater, R.layout.view_real_age_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRealAgeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealAgeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so those
    // declared on the layout's root are not applied.
    return ViewDataBinding.<ViewRealAgeLineBinding>inflateInternal(inflater, R.layout.view_real_age_line, null, false, component);
  }

  public static ViewRealAgeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRealAgeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is chosen by layout id, so the cast holds only for a view inflated from
    // view_real_age_line.
    return (ViewRealAgeLineBinding)bind(component, view, R.layout.view_real_age_line);
  }
}
