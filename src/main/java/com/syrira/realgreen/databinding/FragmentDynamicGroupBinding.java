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
 * Binding for R.layout.fragment_dynamic_group: the views the code reaches by field.
 */
public abstract class FragmentDynamicGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.databinding.FragmentFeedInlineBinding commonComponents;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected FragmentDynamicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.databinding.FragmentFeedInlineBinding commonComponents,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonComponents = commonComponents;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDynamicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicGroupBinding>inflateInternal(inflater, R.layout.fragment_dynamic_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicGroupBinding>inflateInternal(inflater, R.layout.fragment_dynamic_group, null, false, component);
  }

  public static FragmentDynamicGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicGroupBinding)bind(component, view, R.layout.fragment_dynamic_group);
  }
}
