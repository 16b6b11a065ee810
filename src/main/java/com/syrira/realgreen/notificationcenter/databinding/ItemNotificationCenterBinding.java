/*
 * Gives typed access to one notification center list item: a swipe container, the inner item
 * layout, icon, time, badge and delete button, plus the binding of the included two-line text
 * layout. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_notification_center, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). ItemNotificationCenterBindingImpl fills the fields from
 * its mapped slots.
 */
package com.syrira.realgreen.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.syrira.realgreen.core.databinding.TwoLineListItemBinding;
import com.syrira.realgreen.core.view.CircleImageView;
import com.syrira.realgreen.notificationcenter.R;

public abstract class ItemNotificationCenterBinding extends ViewDataBinding {
  /**
   * This is the binding of the included two-line layout, not a View; the text views are reached
   * through it.
   */
  public final TwoLineListItemBinding container;

  public final TextView deleteButton;

  public final CircleImageView icon;

  public final ConstraintLayout itemItself;

  public final AppCompatImageView notificationBadge;

  public final SwipeLayout swipeLayout;

  public final TextView time;

  /**
   * The Impl passes a local field count of 1, for the container binding.
   */
  protected ItemNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoLineListItemBinding container, TextView deleteButton, CircleImageView icon,
      ConstraintLayout itemItself, AppCompatImageView notificationBadge, SwipeLayout swipeLayout,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.itemItself = itemItself;
    this.notificationBadge = notificationBadge;
    this.swipeLayout = swipeLayout;
    this.time = time;
  }

  /**
   * The parent supplies layout parameters for the item root even when attachToRoot is false.
   */
  public static ItemNotificationCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNotificationCenterBinding>inflateInternal(inflater, R.layout.item_notification_center, root, attachToRoot, component);
  }

  /**
   * With no parent the view stays detached and its root has nothing to resolve layout parameters
   * against.
   */
  public static ItemNotificationCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationCenterBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemNotificationCenterBinding>inflateInternal(inflater, R.layout.item_notification_center, null, false, component);
  }

  /**
   * The view must be this layout's root, still carrying its layout tag, or
   * DataBinderMapperImpl.getDataBinder throws.
   */
  public static ItemNotificationCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationCenterBinding bind(View view, Object component) {
    return (ItemNotificationCenterBinding)bind(component, view, R.layout.item_notification_center);
  }
}
