/*
 * Holds the views of the card_weekly_most_stressed_day_historical_single layout: the CardView root
 * plus nested bindings for the header, the footer and the historical content, each set once by the
 * constructor and never null. Static inflate methods build a new tree from the layout resource
 * through ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * counterparts, so every path ends in the same two base calls.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.CardFooterBinding;
import com.syrira.realgreen.core.databinding.CardHeaderViewBinding;

public abstract class CardWeeklyMostStressedDayHistoricalSingleBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardHeaderViewBinding contentTagView;

  @NonNull
  public final CardFooterBinding footer;

  /**
   * Binding of the included historical layout inside the card; its own views are reached through
   * this field.
   */
  @NonNull
  public final CardWeeklyMostStressedDayHistoricalBinding view;

  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * CardWeeklyMostStressedDayHistoricalSingleBindingImpl passes 3, one per nested binding.
   */
  protected CardWeeklyMostStressedDayHistoricalSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardHeaderViewBinding contentTagView,
      CardFooterBinding footer, CardWeeklyMostStressedDayHistoricalBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.contentTagView = contentTagView;
    this.footer = footer;
    this.view = view;
  }

  @NonNull
  public static CardWeeklyMostStressedDayHistoricalSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardWeeklyMostStressedDayHistoricalSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by resource id; with attachToRoot true the new tree is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<CardWeeklyMostStressedDayHistoricalSingleBinding>inflateInternal(inflater, R.layout.card_weekly_most_stressed_day_historical_single, root, attachToRoot, component);
  }

  @NonNull
  public static CardWeeklyMostStressedDayHistoricalSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardWeeklyMostStressedDayHistoricalSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<CardWeeklyMostStressedDayHistoricalSingleBinding>inflateInternal(inflater, R.layout.card_weekly_most_stressed_day_historical_single, null, false, component);
  }

  public static CardWeeklyMostStressedDayHistoricalSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardWeeklyMostStressedDayHistoricalSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (CardWeeklyMostStressedDayHistoricalSingleBinding)bind(component, view, R.layout.card_weekly_most_stressed_day_historical_single);
  }
}
