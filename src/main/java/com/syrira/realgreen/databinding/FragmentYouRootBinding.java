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
 * Binding for R.layout.fragment_you_root: the views the code reaches by field.
 */
public abstract class FragmentYouRootBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.host.you.YouHeaderView headerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView items;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected FragmentYouRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.host.you.YouHeaderView headerView,
      androidx.recyclerview.widget.RecyclerView items,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.items = items;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentYouRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYouRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYouRootBinding>inflateInternal(inflater, R.layout.fragment_you_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYouRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYouRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYouRootBinding>inflateInternal(inflater, R.layout.fragment_you_root, null, false, component);
  }

  public static FragmentYouRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYouRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYouRootBinding)bind(component, view, R.layout.fragment_you_root);
  }
}
