/*
 * Gives typed access to four views of the view_relationships_empty layout, held in public final
 * fields that the subclass fills once. Creating a binding goes through the inflate overloads, and
 * wrapping an existing view goes through bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass
 * R.layout.view_relationships_empty to the library.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.R;

public abstract class ViewRelationshipsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout emptyViewContainer;

  @NonNull
  public final TextView title;

  /**
   * description and title are both TextView, so the argument order is the only thing that keeps
   * each field on the right view.
   */
  protected ViewRelationshipsEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, TextView description,
      LinearLayout emptyViewContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.description = description;
    this.emptyViewContainer = emptyViewContainer;
    this.title = title;
  }

  @NonNull
  public static ViewRelationshipsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRelationshipsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the layout id it is given. That id has to match this
    // class for the generic return type to hold.
    return ViewDataBinding.<ViewRelationshipsEmptyBinding>inflateInternal(inflater, R.layout.view_relationships_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRelationshipsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRelationshipsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without
    // parent-built layout params. The caller must add it somewhere.
    return ViewDataBinding.<ViewRelationshipsEmptyBinding>inflateInternal(inflater, R.layout.view_relationships_empty, null, false, component);
  }

  public static ViewRelationshipsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRelationshipsEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view carrying this layout's binding tag. A view from another layout
    // leads to a different binder.
    return (ViewRelationshipsEmptyBinding)bind(component, view, R.layout.view_relationships_empty);
  }
}
