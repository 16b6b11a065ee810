/*
 * Gives typed references to the views of activity_rat_history. These are an error container, a
 * heading text, a RecyclerView, a SwipeRefreshLayout and an included toolbar held as
 * TofuToolbarBinding. No variables are declared, so the binding only hands these views to callers.
 * The static inflate and bind overloads route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_rat_history, and the library builds the concrete
 * subclass that assigns the fields.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public abstract class ActivityRatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final AppCompatTextView realAgeHistory;

  /**
   * This binding sets no adapter or layout manager on the list; the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No refresh callback is attached here, so the caller must register one to react to swipes.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * The included toolbar is exposed as its binding, so its own views are reached through this
   * object.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * Only stores the views; the count of observed fields comes from the subclass.
   */
  protected ActivityRatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout errorContainer, AppCompatTextView realAgeHistory, RecyclerView recyclerView,
      SwipeRefreshLayout refreshContainer, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.realAgeHistory = realAgeHistory;
    this.recyclerView = recyclerView;
    this.refreshContainer = refreshContainer;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityRatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatHistoryBinding>inflateInternal(inflater, R.layout.activity_rat_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityRatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRatHistoryBinding>inflateInternal(inflater, R.layout.activity_rat_history, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityRatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library choose the binding class for the given view.
   */
  @Deprecated
  public static ActivityRatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRatHistoryBinding)bind(component, view, R.layout.activity_rat_history);
  }
}
