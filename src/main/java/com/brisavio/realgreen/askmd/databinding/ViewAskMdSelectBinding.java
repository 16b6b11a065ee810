/*
 * Holds typed references to the three views of the view_ask_md_select layout: a seek bar, a value
 * text view and a description text view. You get an instance by inflating the layout with an
 * inflate overload, or by binding a root that already exists. Overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the overloads that name the
 * layout resource. The subclass constructor assigns each view field once.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;

@SuppressWarnings("unchecked")
public abstract class ViewAskMdSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView valueTextView;

  /**
   * The superclass receives the component, the root and the count of observed fields; the three
   * views are kept as final fields.
   */
  protected ViewAskMdSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, SeekBar seekBar, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.seekBar = seekBar;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ViewAskMdSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new tree is added to root; when it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<ViewAskMdSelectBinding>inflateInternal(inflater, R.layout.view_ask_md_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdSelectBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<ViewAskMdSelectBinding>inflateInternal(inflater, R.layout.view_ask_md_select, null, false, component);
  }

  public static ViewAskMdSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdSelectBinding bind(@NonNull View view, Object component) {
    // Passing the view_ask_md_select id makes the returned binding match this type, so the cast
    // holds.
    return (ViewAskMdSelectBinding)bind(component, view, R.layout.view_ask_md_select);
  }
}
