package com.syrira.realgreen.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.topics.R;

/**
 * Binding for the fragment_topic_list layout.
 */
public abstract class FragmentTopicListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout pullToRefreshEmptyScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final ProgressBar viewProgressBar;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  protected FragmentTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout pullToRefreshEmptyScreen, RecyclerView recyclerView, SwipeRefreshLayout swipeContainer, TofuToolbarBinding toolbar, ProgressBar viewProgressBar, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToRefreshEmptyScreen = pullToRefreshEmptyScreen;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.viewProgressBar = viewProgressBar;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, null, false, component);
  }

  public static FragmentTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicListBinding)bind(component, view, R.layout.fragment_topic_list);
  }
}
