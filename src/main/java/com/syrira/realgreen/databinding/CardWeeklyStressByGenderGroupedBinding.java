/*
 * Holds the views of the card_weekly_stress_by_gender_grouped layout: the CardView root, a header
 * binding, a footer binding and a CardWeeklyStressByGenderBinding for the content, each set once
 * by the constructor and never null. The inflate overloads build a new tree from the layout
 * resource through ViewDataBinding.inflateInternal, while bind wraps a view that was already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions that do the work.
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

public abstract class CardWeeklyStressByGenderGroupedBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardHeaderViewBinding contentTagView;

  @NonNull
  public final CardFooterBinding footer;

  /**
   * The nested gender binding; its femaleData and maleData views are reached through this field.
   */
  @NonNull
  public final CardWeeklyStressByGenderBinding view;

  /**
   * CardWeeklyStressByGenderGroupedBindingImpl passes 3 for _localFieldCount, one per nested
   * binding.
   */
  protected CardWeeklyStressByGenderGroupedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardHeaderViewBinding contentTagView,
      CardFooterBinding footer, CardWeeklyStressByGenderBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.contentTagView = contentTagView;
    this.footer = footer;
    this.view = view;
  }

  @NonNull
  public static CardWeeklyStressByGenderGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardWeeklyStressByGenderGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CardWeeklyStressByGenderGroupedBinding>inflateInternal(inflater, R.layout.card_weekly_stress_by_gender_grouped, root, attachToRoot, component);
  }

  @NonNull
  public static CardWeeklyStressByGenderGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardWeeklyStressByGenderGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<CardWeeklyStressByGenderGroupedBinding>inflateInternal(inflater, R.layout.card_weekly_stress_by_gender_grouped, null, false, component);
  }

  public static CardWeeklyStressByGenderGroupedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardWeeklyStressByGenderGroupedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the grouped layout.
    return (CardWeeklyStressByGenderGroupedBinding)bind(component, view, R.layout.card_weekly_stress_by_gender_grouped);
  }
}
