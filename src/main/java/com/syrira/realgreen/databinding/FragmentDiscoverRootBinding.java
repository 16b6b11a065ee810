package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.fragment_discover_root: the views the code reaches by field.
 */
public abstract class FragmentDiscoverRootBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView items;

  @NonNull
  public final android.widget.TextView toolbarTextView;

  protected FragmentDiscoverRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView items,
      android.widget.TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static FragmentDiscoverRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverRootBinding>inflateInternal(inflater, R.layout.fragment_discover_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverRootBinding>inflateInternal(inflater, R.layout.fragment_discover_root, null, false, component);
  }

  public static FragmentDiscoverRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverRootBinding)bind(component, view, R.layout.fragment_discover_root);
  }
}
