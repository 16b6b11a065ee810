/*
 * Exposes the five toolbar views of the widget_list_tool_bar layout as final public fields
 * assigned once by the constructor: add and done frames, edit and edit-done text views, and a
 * title text view. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, keyed by that layout resource. The shorter overloads forward DataBindingUtil's default
 * component to the longer ones. Callers can then set listeners or text on the fields directly,
 * with no search by id.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

@SuppressWarnings("unchecked")
public abstract class WidgetListToolBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final FrameLayout doneButton;

  @NonNull
  public final AppCompatTextView editButton;

  @NonNull
  public final AppCompatTextView editDoneButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * A subclass must pass the views in exactly this order. Two pairs share a type, so swapping the
   * two FrameLayouts or any two text views would still compile but bind the wrong views.
   */
  protected WidgetListToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addButton, FrameLayout doneButton, AppCompatTextView editButton,
      AppCompatTextView editDoneButton, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.doneButton = doneButton;
    this.editButton = editButton;
    this.editDoneButton = editDoneButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static WidgetListToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated toolbar is added to root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_list_tool_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetListToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout's binding through inflateInternal. The type argument gives the result
    // this class's type.
    return ViewDataBinding.<WidgetListToolBarBinding>inflateInternal(inflater, R.layout.widget_list_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetListToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The toolbar is created detached, so the caller adds getRoot() to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_list_tool_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetListToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent is involved at all.
    return ViewDataBinding.<WidgetListToolBarBinding>inflateInternal(inflater, R.layout.widget_list_tool_bar, null, false, component);
  }

  public static WidgetListToolBarBinding bind(@NonNull View view) {
    // Used when the toolbar view already exists, for instance after a plain inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetListToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this toolbar type.
    return (WidgetListToolBarBinding)bind(component, view, R.layout.widget_list_tool_bar);
  }
}
