/*
 * Declares the view references that the health-profile layout exposes, together with the static
 * factories that produce them. The references are the app bar, the collapsing toolbar, the avatar
 * fragment container, the error frame, the recycler list, the swipe-refresh container and the
 * included toolbar binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_health_profile, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument fetch DataBindingUtil's default component first. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public abstract class ActivityHealthProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView avatarContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  /**
   * Holds the included layout's own binding rather than a View, so the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * Each argument is stored once in a final field. _localFieldCount is passed up to size the
   * observed-field tracking, and the Impl subclass passes 1 for the toolbar.
   */
  protected ActivityHealthProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FragmentContainerView avatarContainer,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout errorContainer, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshContainer, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarContainer = avatarContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.errorContainer = errorContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none; the root and the attach flag pass
    // through unchanged.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_health_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthProfileBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are not attached and no parent layout
    // parameters apply.
    return ViewDataBinding.<ActivityHealthProfileBinding>inflateInternal(inflater, R.layout.activity_health_profile, null, false, component);
  }

  public static ActivityHealthProfileBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return bind(view, component);
  }

  @Deprecated
  public static ActivityHealthProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout, then casts the result to
    // this type.
    return (ActivityHealthProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_health_profile);
  }
}
