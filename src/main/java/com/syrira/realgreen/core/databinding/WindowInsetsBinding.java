/*
 * Gives access to two constraint Barriers and two WindowInsetView instances from the window_insets
 * layout, named for the top and bottom. The four final fields are assigned once by the
 * constructor. Every inflate and bind overload resolves through ViewDataBinding's inflateInternal
 * or bind with that layout resource. The overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.tool.WindowInsetView;

@SuppressWarnings("unchecked")
public abstract class WindowInsetsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottom;

  @NonNull
  public final WindowInsetView bottomInset;

  @NonNull
  public final Barrier top;

  @NonNull
  public final WindowInsetView topInset;

  /**
   * Barrier and WindowInsetView arguments alternate: bottom, bottomInset, top, topInset. A
   * subclass must keep this order, because swapping the two barriers or the two inset views would
   * still compile.
   */
  protected WindowInsetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottom, WindowInsetView bottomInset, Barrier top, WindowInsetView topInset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomInset = bottomInset;
    this.top = top;
    this.topInset = topInset;
  }

  @NonNull
  public static WindowInsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot chooses between adding the views to root and only using root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.window_insets, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WindowInsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the result of inflateInternal as this binding.
    return ViewDataBinding.<WindowInsetsBinding>inflateInternal(inflater, R.layout.window_insets, root, attachToRoot, component);
  }

  @NonNull
  public static WindowInsetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the views is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.window_insets, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WindowInsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent is used.
    return ViewDataBinding.<WindowInsetsBinding>inflateInternal(inflater, R.layout.window_insets, null, false, component);
  }

  public static WindowInsetsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WindowInsetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed for any binding and selects it by the layout id, so the result
    // is cast.
    return (WindowInsetsBinding)bind(component, view, R.layout.window_insets);
  }
}
