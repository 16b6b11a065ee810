package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_automatic_tracker.
 */
public abstract class ViewAutomaticTrackerBinding extends ViewDataBinding {
  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView subInfoText;

  protected ViewAutomaticTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rating, TextView subInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.subInfoText = subInfoText;
  }

  @NonNull
  public static ViewAutomaticTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackerBinding>inflateInternal(inflater, R.layout.view_automatic_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutomaticTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAutomaticTrackerBinding>inflateInternal(inflater, R.layout.view_automatic_tracker, null, false, component);
  }

  @NonNull
  public static ViewAutomaticTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewAutomaticTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAutomaticTrackerBinding)bind(component, view, R.layout.view_automatic_tracker);
  }
}
