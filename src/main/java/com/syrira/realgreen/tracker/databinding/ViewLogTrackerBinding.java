/*
 * Gives typed access to the views of the view_log_tracker layout: an image button, a description
 * container, a separator image and three text views. The static inflate and bind methods resolve
 * the concrete subclass through ViewDataBinding, and the constructor only stores the view
 * references that subclass passes in.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

public abstract class ViewLogTrackerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imageViewBin;

  @NonNull
  public final LinearLayoutCompat layoutDescriptionContainer;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatTextView textViewExtra;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewValue;

  /**
   * Every field is final and set once here; the concrete subclass passes 0 as _localFieldCount
   * since nothing in this layout is observed.
   */
  protected ViewLogTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imageViewBin, LinearLayoutCompat layoutDescriptionContainer,
      AppCompatImageView separator, AppCompatTextView textViewExtra, AppCompatTextView textViewTime,
      AppCompatTextView textViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBin = imageViewBin;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.separator = separator;
    this.textViewExtra = textViewExtra;
    this.textViewTime = textViewTime;
    this.textViewValue = textViewValue;
  }

  /**
   * Inflates with the default binding component; root receives the tree only when attachToRoot is
   * true.
   */
  @NonNull
  public static ViewLogTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLogTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads name R.layout.view_log_tracker directly, so a change
    // of layout resource has to be made in both.
    return ViewDataBinding.<ViewLogTrackerBinding>inflateInternal(inflater, R.layout.view_log_tracker, root, attachToRoot, component);
  }

  /**
   * Produces a detached hierarchy with no parent view group.
   */
  @NonNull
  public static ViewLogTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLogTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLogTrackerBinding>inflateInternal(inflater, R.layout.view_log_tracker, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view is expected to come from
   * view_log_tracker.
   */
  public static ViewLogTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLogTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLogTrackerBinding)bind(component, view, R.layout.view_log_tracker);
  }
}
