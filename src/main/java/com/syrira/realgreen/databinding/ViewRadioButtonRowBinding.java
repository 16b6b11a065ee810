/*
 * Exposes the RadioGroup at the heart of the view_radio_button_row layout and offers the factory
 * methods that create the binding. Inflation always goes through ViewDataBinding.inflateInternal
 * with this layout's id. Binding an existing view goes through ViewDataBinding.bind. Overloads
 * without a component argument pass DataBindingUtil's default component, so the two-argument and
 * four-argument forms behave the same apart from that choice.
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

public abstract class ViewRadioButtonRowBinding extends ViewDataBinding {
  /**
   * Filled from the constructor argument the subclass pulls out of the mapped views. Callers add
   * or read radio buttons through it directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  protected ViewRadioButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static ViewRadioButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the result to root. Passing false uses root only for layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRadioButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRadioButtonRowBinding>inflateInternal(inflater, R.layout.view_radio_button_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRadioButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated row carries no container layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRadioButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRadioButtonRowBinding>inflateInternal(inflater, R.layout.view_radio_button_row, null, false, component);
  }

  public static ViewRadioButtonRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRadioButtonRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated view_radio_button_row layout.
    return (ViewRadioButtonRowBinding)bind(component, view, R.layout.view_radio_button_row);
  }
}
