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
 * Binding for R.layout.fragment_feed_inline: the views the code reaches by field.
 */
public abstract class FragmentFeedInlineBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton backToTopFab;

  @NonNull
  public final com.syrira.thcrecyclerview.THCRecyclerView items;

  @NonNull
  public final com.syrira.realgreen.core.view.ScreenMessageView messageView;

  @NonNull
  public final android.widget.FrameLayout newItemContainer;

  @NonNull
  public final android.widget.Button newItemInDgbtn;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  protected FragmentFeedInlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton backToTopFab,
      com.syrira.thcrecyclerview.THCRecyclerView items,
      com.syrira.realgreen.core.view.ScreenMessageView messageView,
      android.widget.FrameLayout newItemContainer,
      android.widget.Button newItemInDgbtn,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTopFab = backToTopFab;
    this.items = items;
    this.messageView = messageView;
    this.newItemContainer = newItemContainer;
    this.newItemInDgbtn = newItemInDgbtn;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentFeedInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedInlineBinding>inflateInternal(inflater, R.layout.fragment_feed_inline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedInlineBinding>inflateInternal(inflater, R.layout.fragment_feed_inline, null, false, component);
  }

  public static FragmentFeedInlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedInlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedInlineBinding)bind(component, view, R.layout.fragment_feed_inline);
  }
}
