/*
 * Gives typed access to the views of the view_inner_sleep_tracker layout: two two-line list item
 * bindings for bed and rise time, a one-line list item binding for sleep quality, a rating bar, a
 * text view, a constraint layout and five image views. Callers get an instance only through the
 * static inflate or bind methods. These resolve the concrete subclass through ViewDataBinding, and
 * the constructor just stores the references that subclass hands in.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.OneLineListItemBinding;
import com.syrira.realgreen.core.databinding.TwoLineListItemBinding;
import com.syrira.realgreen.tracker.R;

/**
 * Abstract so the data binding runtime can return the concrete implementation while callers depend
 * only on these public final view references.
 */
public abstract class ViewInnerSleepTrackerBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of an included layout rather than a View, so the rows inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final TwoLineListItemBinding bedTimeLayout;

  @NonNull
  public final TextView notSleeping;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TwoLineListItemBinding riseTimeLayout;

  @NonNull
  public final OneLineListItemBinding sleepQualityContainer;

  @NonNull
  public final ConstraintLayout sleepQualityLayout;

  @NonNull
  public final ImageView spliteView1;

  @NonNull
  public final ImageView spliteView2;

  @NonNull
  public final ImageView spliteView3;

  @NonNull
  public final ImageView spliteView4;

  @NonNull
  public final ImageView spliteView5;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass watches; the
   * implementation passes 3, one per included binding.
   */
  protected ViewInnerSleepTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoLineListItemBinding bedTimeLayout, TextView notSleeping, AppCompatRatingBar ratingBar,
      TwoLineListItemBinding riseTimeLayout, OneLineListItemBinding sleepQualityContainer,
      ConstraintLayout sleepQualityLayout, ImageView spliteView1, ImageView spliteView2,
      ImageView spliteView3, ImageView spliteView4, ImageView spliteView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedTimeLayout = bedTimeLayout;
    this.notSleeping = notSleeping;
    this.ratingBar = ratingBar;
    this.riseTimeLayout = riseTimeLayout;
    this.sleepQualityContainer = sleepQualityContainer;
    this.sleepQualityLayout = sleepQualityLayout;
    this.spliteView1 = spliteView1;
    this.spliteView2 = spliteView2;
    this.spliteView3 = spliteView3;
    this.spliteView4 = spliteView4;
    this.spliteView5 = spliteView5;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewInnerSleepTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInnerSleepTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInnerSleepTrackerBinding>inflateInternal(inflater, R.layout.view_inner_sleep_tracker, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the layout root gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ViewInnerSleepTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInnerSleepTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInnerSleepTrackerBinding>inflateInternal(inflater, R.layout.view_inner_sleep_tracker, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_inner_sleep_tracker instead of creating a new
   * hierarchy.
   */
  public static ViewInnerSleepTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInnerSleepTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (ViewInnerSleepTrackerBinding)bind(component, view, R.layout.view_inner_sleep_tracker);
  }
}
