/*
 * Gives typed access to the action_item_horizontal layout's two text views, a title and a positive
 * button. Every inflate overload funnels into inflateInternal with that layout id, and every bind
 * overload into the base bind, so callers always get a view tree paired with its binding.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

public abstract class ActionItemHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  /**
   * The view fields are final and filled once here from the subclass, which resolves them from the
   * inflated tree.
   */
  protected ActionItemHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView positiveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static ActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the component overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionItemHorizontalBinding>inflateInternal(inflater, R.layout.action_item_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActionItemHorizontalBinding>inflateInternal(inflater, R.layout.action_item_horizontal, null, false, component);
  }

  public static ActionItemHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds because the layout id selects this
    // binding type.
    return (ActionItemHorizontalBinding)bind(component, view, R.layout.action_item_horizontal);
  }
}
