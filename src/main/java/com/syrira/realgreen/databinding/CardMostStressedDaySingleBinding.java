/*
 * Exposes the card_most_stressed_day_single layout as typed fields: the CardView root, plus
 * bindings for the stressed-day content, a header and a footer. The static inflate overloads
 * create a new view tree from that layout, and the bind overloads wrap a tree that already exists.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. The constructor takes footer before header, an order that differs from the
 * grouped card's, so subclasses must pass their arguments to match.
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

public abstract class CardMostStressedDaySingleBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardFooterBinding footer;

  @NonNull
  public final CardHeaderViewBinding header;

  @NonNull
  public final CardMostStressedDayBinding view;

  /**
   * Only stores the views it is given; finding them in the tree is left to the subclass.
   */
  protected CardMostStressedDaySingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, CardFooterBinding footer, CardHeaderViewBinding header,
      CardMostStressedDayBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.footer = footer;
    this.header = header;
    this.view = view;
  }

  @NonNull
  public static CardMostStressedDaySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMostStressedDaySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<CardMostStressedDaySingleBinding>inflateInternal(inflater, R.layout.card_most_stressed_day_single, root, attachToRoot, component);
  }

  @NonNull
  public static CardMostStressedDaySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMostStressedDaySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root starts without parent layout params.
    return ViewDataBinding.<CardMostStressedDaySingleBinding>inflateInternal(inflater, R.layout.card_most_stressed_day_single, null, false, component);
  }

  public static CardMostStressedDaySingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMostStressedDaySingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is created for the view, and the cast relies on it
    // being this one.
    return (CardMostStressedDaySingleBinding)bind(component, view, R.layout.card_most_stressed_day_single);
  }
}
