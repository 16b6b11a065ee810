/*
 * Gives typed access to the notification center screen: one final field per view with an id, plus
 * the included toolbar's own binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_notification_center, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The fields are filled
 * by FragmentNotificationCenterBindingImpl, which takes them from its mapped view array.
 */
package com.syrira.realgreen.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.ToolbarBinding;
import com.syrira.realgreen.core.view.ScreenMessageView;
import com.syrira.realgreen.notificationcenter.R;

public abstract class FragmentNotificationCenterBinding extends ViewDataBinding {
  public final RecyclerView items;

  public final MaterialButton markAll;

  public final FrameLayout markAllPanel;

  public final MaterialButton newItemContainer;

  public final MaterialButton retry;

  public final ScreenMessageView screenMessageEmpty;

  public final ScreenMessageView screenMessageError;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the binding of the included toolbar layout, not a View; its views are reached through
   * it.
   */
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 1, for the toolbar.
   */
  protected FragmentNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView items, MaterialButton markAll, FrameLayout markAllPanel,
      MaterialButton newItemContainer, MaterialButton retry, ScreenMessageView screenMessageEmpty,
      ScreenMessageView screenMessageError, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.markAll = markAll;
    this.markAllPanel = markAllPanel;
    this.newItemContainer = newItemContainer;
    this.retry = retry;
    this.screenMessageEmpty = screenMessageEmpty;
    this.screenMessageError = screenMessageError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The parent supplies layout parameters for the inflated root even when attachToRoot is false.
   */
  public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_notification_center, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and its root has no parent to resolve layout
   * parameters against.
   */
  public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentNotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_notification_center, null, false, component);
  }

  /**
   * The view must be this layout's root, still carrying its layout tag;
   * DataBinderMapperImpl.getDataBinder throws for an untagged view or a wrong tag.
   */
  public static FragmentNotificationCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCenterBinding bind(View view, Object component) {
    // The cast holds because bind builds the binding registered for this layout id.
    return (FragmentNotificationCenterBinding)bind(component, view, R.layout.fragment_notification_center);
  }
}
