/*
 * Exposes the card_most_stressed_day_grouped layout as typed fields: the CardView root, plus
 * bindings for three included layouts that hold the stressed-day content, a header tag view and a
 * footer. The static inflate overloads build a new view tree from that layout, and the bind
 * overloads attach to a tree that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. The protected constructor
 * only stores the views it is given, so a subclass must find them first.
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

public abstract class CardMostStressedDayGroupedBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardHeaderViewBinding contentTagView;

  @NonNull
  public final CardFooterBinding footer;

  @NonNull
  public final CardMostStressedDayBinding view;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected CardMostStressedDayGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardHeaderViewBinding contentTagView, CardFooterBinding footer,
      CardMostStressedDayBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.contentTagView = contentTagView;
    this.footer = footer;
    this.view = view;
  }

  @NonNull
  public static CardMostStressedDayGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMostStressedDayGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<CardMostStressedDayGroupedBinding>inflateInternal(inflater, R.layout.card_most_stressed_day_grouped, root, attachToRoot, component);
  }

  @NonNull
  public static CardMostStressedDayGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMostStressedDayGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until someone adds it to a
    // container.
    return ViewDataBinding.<CardMostStressedDayGroupedBinding>inflateInternal(inflater, R.layout.card_most_stressed_day_grouped, null, false, component);
  }

  public static CardMostStressedDayGroupedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMostStressedDayGroupedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built for the view, and the cast assumes it is
    // this one.
    return (CardMostStressedDayGroupedBinding)bind(component, view, R.layout.card_most_stressed_day_grouped);
  }
}
