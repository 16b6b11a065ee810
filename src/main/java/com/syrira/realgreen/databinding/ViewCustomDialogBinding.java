/*
 * Exposes the five text views of the custom dialog layout as public fields and offers static entry
 * points to inflate or bind that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. The deprecated versions
 * pass R.layout.view_custom_dialog to ViewDataBinding and cast the result to this abstract type. A
 * subclass fills the fields through the protected constructor.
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

public abstract class ViewCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogDescription;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView dismissAction;

  @NonNull
  public final AppCompatTextView firstAction;

  @NonNull
  public final AppCompatTextView secondAction;

  /**
   * Stores each view exactly as passed. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  protected ViewCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogDescription, AppCompatTextView dialogTitle,
      AppCompatTextView dismissAction, AppCompatTextView firstAction,
      AppCompatTextView secondAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.dismissAction = dismissAction;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewCustomDialogBinding>inflateInternal(inflater, R.layout.view_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ViewCustomDialogBinding>inflateInternal(inflater, R.layout.view_custom_dialog, null, false, component);
  }

  public static ViewCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_custom_dialog. The layout id selects the binding,
    // and the result is cast to this type.
    return (ViewCustomDialogBinding)bind(component, view, R.layout.view_custom_dialog);
  }
}
