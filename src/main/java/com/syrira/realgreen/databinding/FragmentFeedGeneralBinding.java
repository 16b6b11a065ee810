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
 * Binding for R.layout.fragment_feed_general: the views the code reaches by field.
 */
public abstract class FragmentFeedGeneralBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar collapsingToolbar;

  @NonNull
  public final com.syrira.realgreen.databinding.FragmentFeedInlineBinding commonComponents;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final com.syrira.realgreen.feed.feedheader.MainFeedHeaderView mainFeedHeaderView;

  protected FragmentFeedGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.appcompat.widget.Toolbar collapsingToolbar,
      com.syrira.realgreen.databinding.FragmentFeedInlineBinding commonComponents,
      android.widget.LinearLayout layout,
      com.syrira.realgreen.feed.feedheader.MainFeedHeaderView mainFeedHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.commonComponents = commonComponents;
    this.layout = layout;
    this.mainFeedHeaderView = mainFeedHeaderView;
  }

  @NonNull
  public static FragmentFeedGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedGeneralBinding>inflateInternal(inflater, R.layout.fragment_feed_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedGeneralBinding>inflateInternal(inflater, R.layout.fragment_feed_general, null, false, component);
  }

  public static FragmentFeedGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedGeneralBinding)bind(component, view, R.layout.fragment_feed_general);
  }
}
