package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_popular_specialities layout.
 */
public abstract class ActivityPopularSpecialitiesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityPopularSpecialitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ProgressBar progressBar, RecyclerView recyclerView, LinearLayout searchLayout, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPopularSpecialitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularSpecialitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularSpecialitiesBinding>inflateInternal(inflater, R.layout.activity_popular_specialities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularSpecialitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularSpecialitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularSpecialitiesBinding>inflateInternal(inflater, R.layout.activity_popular_specialities, null, false, component);
  }

  public static ActivityPopularSpecialitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopularSpecialitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPopularSpecialitiesBinding)bind(component, view, R.layout.activity_popular_specialities);
  }
}
