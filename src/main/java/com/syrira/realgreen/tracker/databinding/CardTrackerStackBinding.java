package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.card_tracker_stack.
 */
public abstract class CardTrackerStackBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout viewContainer;

  protected CardTrackerStackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static CardTrackerStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardTrackerStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTrackerStackBinding>inflateInternal(inflater, R.layout.card_tracker_stack, root, attachToRoot, component);
  }

  @NonNull
  public static CardTrackerStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardTrackerStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTrackerStackBinding>inflateInternal(inflater, R.layout.card_tracker_stack, null, false, component);
  }

  @NonNull
  public static CardTrackerStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static CardTrackerStackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardTrackerStackBinding)bind(component, view, R.layout.card_tracker_stack);
  }
}
