package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.item_phr_swipe_list: the views the code reaches by field.
 */
public abstract class ItemPhrSwipeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout callPhrView;

  @NonNull
  public final android.widget.FrameLayout directionPhrView;

  @NonNull
  public final com.syrira.realgreen.databinding.ItemPhrListBinding itemPhrListSwipe;

  @NonNull
  public final android.widget.TextView source;

  @NonNull
  public final android.view.View viewListRepoActionContainer;

  @Bindable
  protected java.lang.Object mTitle;

  @Bindable
  protected java.lang.Object mViewHolder;

  protected ItemPhrSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout callPhrView,
      android.widget.FrameLayout directionPhrView,
      com.syrira.realgreen.databinding.ItemPhrListBinding itemPhrListSwipe,
      android.widget.TextView source,
      android.view.View viewListRepoActionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPhrView = callPhrView;
    this.directionPhrView = directionPhrView;
    this.itemPhrListSwipe = itemPhrListSwipe;
    this.source = source;
    this.viewListRepoActionContainer = viewListRepoActionContainer;
  }

  public abstract void setTitle(@Nullable java.lang.Object title);

  @Nullable
  public java.lang.Object getTitle() {
    return mTitle;
  }

  public abstract void setViewHolder(@Nullable java.lang.Object viewHolder);

  @Nullable
  public java.lang.Object getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemPhrSwipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrSwipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrSwipeListBinding>inflateInternal(inflater, R.layout.item_phr_swipe_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhrSwipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrSwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrSwipeListBinding>inflateInternal(inflater, R.layout.item_phr_swipe_list, null, false, component);
  }

  public static ItemPhrSwipeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhrSwipeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhrSwipeListBinding)bind(component, view, R.layout.item_phr_swipe_list);
  }
}
