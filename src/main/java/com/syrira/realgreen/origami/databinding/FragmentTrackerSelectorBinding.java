package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.fragment_tracker_selector.
 */
public abstract class FragmentTrackerSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView trackerSelectorLayout;

  protected FragmentTrackerSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView trackerSelectorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackerSelectorLayout = trackerSelectorLayout;
  }

  @NonNull
  public static FragmentTrackerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTrackerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerSelectorBinding>inflateInternal(inflater, R.layout.fragment_tracker_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTrackerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerSelectorBinding>inflateInternal(inflater, R.layout.fragment_tracker_selector, null, false, component);
  }

  @NonNull
  public static FragmentTrackerSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentTrackerSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrackerSelectorBinding)bind(component, view, R.layout.fragment_tracker_selector);
  }
}
