/*
 * Gives typed access to the dropdown and the Material text input layout around it after the
 * widget_field_drop_down layout is inflated or bound. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind, keyed by that single layout resource, and the data
 * binding library builds the instance. The overloads without a component argument pass
 * DataBindingUtil's default component to the longer ones. Both view fields are final and set once
 * in the constructor, so callers read them directly instead of looking views up by id.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.core.R;

@SuppressWarnings("unchecked")
public abstract class WidgetFieldDropDownBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView dropdown;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Subclasses pass in views they have already found in the inflated hierarchy. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected WidgetFieldDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView dropdown, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static WidgetFieldDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the new view is added to root. With false, root
    // only supplies layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_field_drop_down, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetFieldDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the generic result of inflateInternal come back as this
    // binding type, with no cast needed.
    return ViewDataBinding.<WidgetFieldDropDownBinding>inflateInternal(inflater, R.layout.widget_field_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFieldDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_field_drop_down, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetFieldDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFieldDropDownBinding>inflateInternal(inflater, R.layout.widget_field_drop_down, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static WidgetFieldDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetFieldDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the inherited bind is typed for any binding; the layout resource id
    // selects which binding is built.
    return (WidgetFieldDropDownBinding)bind(component, view, R.layout.widget_field_drop_down);
  }
}
