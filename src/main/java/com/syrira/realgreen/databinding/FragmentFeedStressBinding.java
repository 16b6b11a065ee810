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
 * Binding for R.layout.fragment_feed_stress: the views the code reaches by field.
 */
public abstract class FragmentFeedStressBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.databinding.FragmentFeedInlineBinding commonComponents;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected FragmentFeedStressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.databinding.FragmentFeedInlineBinding commonComponents,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonComponents = commonComponents;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFeedStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedStressBinding>inflateInternal(inflater, R.layout.fragment_feed_stress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedStressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedStressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedStressBinding>inflateInternal(inflater, R.layout.fragment_feed_stress, null, false, component);
  }

  public static FragmentFeedStressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedStressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedStressBinding)bind(component, view, R.layout.fragment_feed_stress);
  }
}
