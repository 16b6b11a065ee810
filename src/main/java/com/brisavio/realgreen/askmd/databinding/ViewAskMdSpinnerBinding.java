/*
 * Holds typed references to the two views of the view_ask_md_spinner layout: a TextInputLayout
 * named dropdownInputLayout and an AutoCompleteTextView named spinner. You get an instance by
 * inflating the layout with an inflate overload, or by binding an existing root. Overloads without
 * a component use DataBindingUtil's default component and delegate to the overloads that name the
 * layout resource. The subclass constructor assigns both fields once.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ViewAskMdSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout dropdownInputLayout;

  @NonNull
  public final AutoCompleteTextView spinner;

  /**
   * The count of observed fields goes to ViewDataBinding; the two views are kept as final
   * references.
   */
  protected ViewAskMdSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout dropdownInputLayout, AutoCompleteTextView spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownInputLayout = dropdownInputLayout;
    this.spinner = spinner;
  }

  @NonNull
  public static ViewAskMdSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewAskMdSpinnerBinding>inflateInternal(inflater, R.layout.view_ask_md_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdSpinnerBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the result is a detached root with no container layout parameters.
    return ViewDataBinding.<ViewAskMdSpinnerBinding>inflateInternal(inflater, R.layout.view_ask_md_spinner, null, false, component);
  }

  public static ViewAskMdSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdSpinnerBinding bind(@NonNull View view, Object component) {
    // The view_ask_md_spinner id selects the binding type this cast expects.
    return (ViewAskMdSpinnerBinding)bind(component, view, R.layout.view_ask_md_spinner);
  }
}
