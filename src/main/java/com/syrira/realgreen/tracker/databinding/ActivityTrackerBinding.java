/*
 * Declares the typed view holder for the tracker activity layout: a final field for each of its
 * views, plus the included toolbar's own binding. All of them are set once by the constructor that
 * a concrete subclass calls with the views it looked up. The static inflate and bind overloads all
 * end in inflateInternal or the base bind with R.layout.activity_tracker, and they fill in the
 * default binding component when none is given. Callers can therefore either create the views from
 * scratch or wrap a view tree that already exists.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding;
import com.syrira.realgreen.tracker.R;

public abstract class ActivityTrackerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView imageViewTrackerAutomatic;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The included toolbar is held as its binding rather than as a plain view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final TofuToolbarRightTextBinding toolbar;

  @NonNull
  public final AppCompatImageView trackerImage;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   * ActivityTrackerBindingImpl passes 1, for the toolbar.
   */
  protected ActivityTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionTextView, AppCompatImageView imageViewTrackerAutomatic,
      FrameLayout layoutContainer, LinearLayoutCompat root, AppCompatTextView subtitleTextView,
      AppCompatTextView titleTextView, TofuToolbarRightTextBinding toolbar,
      AppCompatImageView trackerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.imageViewTrackerAutomatic = imageViewTrackerAutomatic;
    this.layoutContainer = layoutContainer;
    this.root = root;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.trackerImage = trackerImage;
  }

  @NonNull
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root. Otherwise root only
    // supplies layout parameters, or none when it is null.
    return ViewDataBinding.<ActivityTrackerBinding>inflateInternal(inflater, R.layout.activity_tracker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerBinding>inflateInternal(inflater, R.layout.activity_tracker, null, false, component);
  }

  public static ActivityTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_tracker layout, because the result is cast to this
    // type.
    return (ActivityTrackerBinding)bind(component, view, R.layout.activity_tracker);
  }
}
