/*
 * Exposes the views of activity_log_tracker as public final fields, with static factories that
 * inflate that layout or attach to a view already inflated from it. Overloads lacking a component
 * forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call the
 * library with R.layout.activity_log_tracker. The subclass assigns all fields once, in its
 * constructor, from the mapped view slots.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

public abstract class ActivityLogTrackerBinding extends ViewDataBinding {
  /**
   * A RelativeLayout with id activity_log_tracker; the subclass takes it from slot 2, not from
   * slot 0, which holds a LinearLayoutCompat that the subclass keeps private.
   */
  @NonNull
  public final RelativeLayout activityLogTracker;

  @NonNull
  public final AppCompatImageView imageViewTracker;

  @NonNull
  public final AppCompatImageView imageViewTrackerAutomatic;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutImageContainer;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView textViewType;

  /**
   * A binding of the included tofu_toolbar layout rather than a View.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * _localFieldCount sizes the base class's observed-field tracking; the subclass passes 1, for
   * the toolbar binding.
   */
  protected ActivityLogTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityLogTracker, AppCompatImageView imageViewTracker,
      AppCompatImageView imageViewTrackerAutomatic, LinearLayoutCompat layoutContainer,
      LinearLayoutCompat layoutImageContainer, AppCompatImageView separator,
      AppCompatTextView subtitleTextView, AppCompatTextView textViewType,
      TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLogTracker = activityLogTracker;
    this.imageViewTracker = imageViewTracker;
    this.imageViewTrackerAutomatic = imageViewTrackerAutomatic;
    this.layoutContainer = layoutContainer;
    this.layoutImageContainer = layoutImageContainer;
    this.separator = separator;
    this.subtitleTextView = subtitleTextView;
    this.textViewType = textViewType;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLogTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding
    // created for the new view tree.
    return ViewDataBinding.<ActivityLogTrackerBinding>inflateInternal(inflater, R.layout.activity_log_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<ActivityLogTrackerBinding>inflateInternal(inflater, R.layout.activity_log_tracker, null, false, component);
  }

  public static ActivityLogTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from activity_log_tracker; the library resolves the binding by layout
    // id, and the result is cast to this type.
    return (ActivityLogTrackerBinding)bind(component, view, R.layout.activity_log_tracker);
  }
}
