/*
 * Declares the binding for a layout whose only exposed view is a MaterialRadioButton. The static
 * inflate and bind methods forward to ViewDataBinding with item_tracker_selector_view's resource
 * id, using DataBindingUtil's default component unless one is passed. The concrete subclass
 * supplies the button through the protected constructor.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syrira.realgreen.origami.R;

public abstract class ItemTrackerSelectorViewBinding extends ViewDataBinding {
  /**
   * The radio button is the layout's root view, so getRoot returns this same view.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * Takes the already-located button from the subclass; the local field count the subclass passes
   * (0) means nothing is observed.
   */
  protected ItemTrackerSelectorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemTrackerSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the current default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackerSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the button is added to root and the binding still refers to the
    // inflated view.
    return ViewDataBinding.<ItemTrackerSelectorViewBinding>inflateInternal(inflater, R.layout.item_tracker_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackerSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackerSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the radio button is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ItemTrackerSelectorViewBinding>inflateInternal(inflater, R.layout.item_tracker_selector_view, null, false, component);
  }

  public static ItemTrackerSelectorViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackerSelectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_tracker_selector_view; the lookup uses that
    // layout id.
    return (ItemTrackerSelectorViewBinding)bind(component, view, R.layout.item_tracker_selector_view);
  }
}
