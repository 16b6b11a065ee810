/*
 * Exposes the card_recommended_topics layout as typed fields, a CardView and the topicsLayout
 * container, plus a bindable RecommendedTopicsViewHolder. setHolder is abstract, so a subclass
 * decides how storing the holder schedules a rebind. getHolder returns whatever was last stored in
 * mHolder. The static inflate and bind overloads follow the same pattern as the other cards, and
 * each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.viewholder.RecommendedTopicsViewHolder;

public abstract class CardRecommendedTopicsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout topicsLayout;

  /**
   * The holder is null until setHolder runs, and subclasses assign this field directly.
   */
  @Bindable
  protected RecommendedTopicsViewHolder mHolder;

  protected CardRecommendedTopicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, LinearLayout topicsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.topicsLayout = topicsLayout;
  }

  /**
   * Implementations must store the holder in mHolder and trigger a rebind for the layout to
   * update.
   */
  public abstract void setHolder(@Nullable RecommendedTopicsViewHolder holder);

  @Nullable
  public RecommendedTopicsViewHolder getHolder() {
    // Returns null if no holder has been set yet.
    return mHolder;
  }

  @NonNull
  public static CardRecommendedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRecommendedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and adding the root is up to
    // the caller.
    return ViewDataBinding.<CardRecommendedTopicsBinding>inflateInternal(inflater, R.layout.card_recommended_topics, root, attachToRoot, component);
  }

  @NonNull
  public static CardRecommendedTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRecommendedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached anywhere.
    return ViewDataBinding.<CardRecommendedTopicsBinding>inflateInternal(inflater, R.layout.card_recommended_topics, null, false, component);
  }

  public static CardRecommendedTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRecommendedTopicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast assumes it matches this
    // type.
    return (CardRecommendedTopicsBinding)bind(component, view, R.layout.card_recommended_topics);
  }
}
