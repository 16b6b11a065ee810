package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.syrira.realgreen.core.databinding.ViewNoInternetConnectionBinding;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.TrackHeaderView;

/**
 * Binding for R.layout.activity_green_day.
 */
public abstract class ActivityGreenDayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TrackHeaderView header;

  @NonNull
  public final ViewNoInternetConnectionBinding noInternetView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarFakeSpinnerBinding toolbar;

  @NonNull
  public final RecyclerView trackersContainerLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  protected ActivityGreenDayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TrackHeaderView header, ViewNoInternetConnectionBinding noInternetView, SwipeRefreshLayout swipeRefreshLayout, ToolbarFakeSpinnerBinding toolbar, RecyclerView trackersContainerLayout, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.noInternetView = noInternetView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.trackersContainerLayout = trackersContainerLayout;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static ActivityGreenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityGreenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenDayBinding>inflateInternal(inflater, R.layout.activity_green_day, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityGreenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenDayBinding>inflateInternal(inflater, R.layout.activity_green_day, null, false, component);
  }

  @NonNull
  public static ActivityGreenDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityGreenDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGreenDayBinding)bind(component, view, R.layout.activity_green_day);
  }
}
