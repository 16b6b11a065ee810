/*
 * Holds typed references to the view_ask_md_text_area layout's TextInputLayout and
 * TextInputEditText. It has the same field shape as the single edit text binding, but inflates and
 * binds a different layout resource. You get an instance by inflating with an inflate overload or
 * by binding an existing root. Overloads without a component pass DataBindingUtil's default
 * component to the overloads that name the layout resource.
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
public abstract class ViewAskMdTextAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The count of observed fields goes to the superclass; editText and inputLayout are stored once
   * as final fields.
   */
  protected ViewAskMdTextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static ViewAskMdTextAreaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdTextAreaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ViewAskMdTextAreaBinding>inflateInternal(inflater, R.layout.view_ask_md_text_area, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdTextAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdTextAreaBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ViewAskMdTextAreaBinding>inflateInternal(inflater, R.layout.view_ask_md_text_area, null, false, component);
  }

  public static ViewAskMdTextAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdTextAreaBinding bind(@NonNull View view, Object component) {
    // Passing the view_ask_md_text_area id returns this layout's binding, so the cast is valid.
    return (ViewAskMdTextAreaBinding)bind(component, view, R.layout.view_ask_md_text_area);
  }
}
