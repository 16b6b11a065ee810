/*
 * Holds typed references to the view_ask_md_single_edit_text layout's Material TextInputLayout and
 * its TextInputEditText. You get an instance by inflating the layout with an inflate overload, or
 * by binding an existing root. Overloads that take no component pass DataBindingUtil's default
 * component to the overloads that name the layout resource. The subclass constructor sets both
 * fields once.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ViewAskMdSingleEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The count of observed fields goes to ViewDataBinding; editText and inputLayout are stored as
   * final references.
   */
  protected ViewAskMdSingleEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static ViewAskMdSingleEditTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdSingleEditTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree joins root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ViewAskMdSingleEditTextBinding>inflateInternal(inflater, R.layout.view_ask_md_single_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdSingleEditTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdSingleEditTextBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<ViewAskMdSingleEditTextBinding>inflateInternal(inflater, R.layout.view_ask_md_single_edit_text, null, false, component);
  }

  public static ViewAskMdSingleEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdSingleEditTextBinding bind(@NonNull View view, Object component) {
    // Using the view_ask_md_single_edit_text id yields this layout's binding, which the cast
    // expects.
    return (ViewAskMdSingleEditTextBinding)bind(component, view, R.layout.view_ask_md_single_edit_text);
  }
}
