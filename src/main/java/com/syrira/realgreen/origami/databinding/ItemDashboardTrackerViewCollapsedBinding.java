package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.item_dashboard_tracker_view_collapsed.
 */
public abstract class ItemDashboardTrackerViewCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View extendedPrettyfier;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageIconAutomatic;

  @NonNull
  public final AppCompatImageView imageViewAction;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView tooltipWrapper1;

  @NonNull
  public final CardView tooltipWrapper2;

  @NonNull
  public final LinearLayout trackerLayout;

  protected ItemDashboardTrackerViewCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionTextView, View extendedPrettyfier, AppCompatImageView imageIcon, AppCompatImageView imageIconAutomatic, AppCompatImageView imageViewAction, TextView titleTextView, CardView tooltipWrapper1, CardView tooltipWrapper2, LinearLayout trackerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.extendedPrettyfier = extendedPrettyfier;
    this.imageIcon = imageIcon;
    this.imageIconAutomatic = imageIconAutomatic;
    this.imageViewAction = imageViewAction;
    this.titleTextView = titleTextView;
    this.tooltipWrapper1 = tooltipWrapper1;
    this.tooltipWrapper2 = tooltipWrapper2;
    this.trackerLayout = trackerLayout;
  }

  @NonNull
  public static ItemDashboardTrackerViewCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerViewCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardTrackerViewCollapsedBinding>inflateInternal(inflater, R.layout.item_dashboard_tracker_view_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardTrackerViewCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerViewCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardTrackerViewCollapsedBinding>inflateInternal(inflater, R.layout.item_dashboard_tracker_view_collapsed, null, false, component);
  }

  @NonNull
  public static ItemDashboardTrackerViewCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemDashboardTrackerViewCollapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDashboardTrackerViewCollapsedBinding)bind(component, view, R.layout.item_dashboard_tracker_view_collapsed);
  }
}
