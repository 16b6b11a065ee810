/*
 * Exposes the phr empty state layout's image, title, description and enclosing LinearLayout as
 * fields. It also has static helpers to inflate R.layout.view_empty_state_phr or to bind an
 * existing view. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class ViewEmptyStatePhrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores each view as given; the local field count goes straight to ViewDataBinding.
   */
  protected ViewEmptyStatePhrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ViewEmptyStatePhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewEmptyStatePhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the view only when attachToRoot is true.
    return ViewDataBinding.<ViewEmptyStatePhrBinding>inflateInternal(inflater, R.layout.view_empty_state_phr, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyStatePhrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewEmptyStatePhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent to size it against.
    return ViewDataBinding.<ViewEmptyStatePhrBinding>inflateInternal(inflater, R.layout.view_empty_state_phr, null, false, component);
  }

  public static ViewEmptyStatePhrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewEmptyStatePhrBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_empty_state_phr; the result is cast to this type.
    return (ViewEmptyStatePhrBinding)bind(component, view, R.layout.view_empty_state_phr);
  }
}
