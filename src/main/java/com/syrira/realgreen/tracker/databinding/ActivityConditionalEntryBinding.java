/*
 * Abstract view binding for the activity_conditional_entry layout, exposing a FrameLayout
 * container, footer and question TextViews, and an included toolbar held as its own nested
 * binding. Static inflate and bind overloads resolve through ViewDataBinding with this layout id.
 * They substitute DataBindingUtil's default component when none is given, and inflate with a null
 * parent and attachToRoot false when no parent is passed. ActivityConditionalEntryBindingImpl
 * supplies the constructor arguments from the mapped views.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding;
import com.syrira.realgreen.tracker.R;

public abstract class ActivityConditionalEntryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TextView textViewQuestion;

  /**
   * toolbar is a binding, not a view; its views are reached through it, and its rebinds are driven
   * by this binding.
   */
  @NonNull
  public final TofuToolbarRightTextBinding toolbar;

  protected ActivityConditionalEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContainer, TextView textViewFooter,
      TextView textViewQuestion, TofuToolbarRightTextBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.textViewFooter = textViewFooter;
    this.textViewQuestion = textViewQuestion;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConditionalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConditionalEntryBinding>inflateInternal(inflater, R.layout.activity_conditional_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConditionalEntryBinding>inflateInternal(inflater, R.layout.activity_conditional_entry, null, false, component);
  }

  /**
   * The view must come from the activity_conditional_entry layout, since the lookup uses that
   * layout id.
   */
  public static ActivityConditionalEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConditionalEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConditionalEntryBinding)bind(component, view, R.layout.activity_conditional_entry);
  }
}
