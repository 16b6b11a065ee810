/*
 * Holds the two TextViews of the card_weekly_stress_by_gender layout, femaleData and maleData,
 * which the constructor sets once and which are never null. Instances come from the inflate
 * overloads, which build a new tree from the layout resource, or from bind, which wraps a view
 * that was already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The grouped and single card bindings each hold one of
 * these as their view field.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class CardWeeklyStressByGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView femaleData;

  @NonNull
  public final TextView maleData;

  /**
   * CardWeeklyStressByGenderBindingImpl passes 0 for _localFieldCount because it observes nothing.
   */
  protected CardWeeklyStressByGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView femaleData, TextView maleData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.femaleData = femaleData;
    this.maleData = maleData;
  }

  @NonNull
  public static CardWeeklyStressByGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardWeeklyStressByGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<CardWeeklyStressByGenderBinding>inflateInternal(inflater, R.layout.card_weekly_stress_by_gender, root, attachToRoot, component);
  }

  @NonNull
  public static CardWeeklyStressByGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardWeeklyStressByGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<CardWeeklyStressByGenderBinding>inflateInternal(inflater, R.layout.card_weekly_stress_by_gender, null, false, component);
  }

  public static CardWeeklyStressByGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardWeeklyStressByGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (CardWeeklyStressByGenderBinding)bind(component, view, R.layout.card_weekly_stress_by_gender);
  }
}
