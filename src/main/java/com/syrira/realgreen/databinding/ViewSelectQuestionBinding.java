/*
 * Gives typed access to the dropdown and its TextInputLayout from view_select_question, both held
 * in public final fields set once by the subclass constructor. The inflate and bind overloads
 * without a component forward with DataBindingUtil.getDefaultComponent(), and the deprecated forms
 * hand the layout id to the library.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.R;

public abstract class ViewSelectQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView dropdown;

  @NonNull
  public final TextInputLayout dropdownLayout;

  /**
   * dropdown and dropdownLayout differ in type, so a swapped argument would fail the casts in the
   * subclass rather than silently mislink.
   */
  protected ViewSelectQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView dropdown, TextInputLayout dropdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.dropdownLayout = dropdownLayout;
  }

  @NonNull
  public static ViewSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root is used only to build layout params.
    // The returned binding's root is still the inflated view.
    return ViewDataBinding.<ViewSelectQuestionBinding>inflateInternal(inflater, R.layout.view_select_question, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, and the layout params on its XML root are not
    // applied.
    return ViewDataBinding.<ViewSelectQuestionBinding>inflateInternal(inflater, R.layout.view_select_question, null, false, component);
  }

  public static ViewSelectQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_select_question, since the binder is picked
    // by that id.
    return (ViewSelectQuestionBinding)bind(component, view, R.layout.view_select_question);
  }
}
