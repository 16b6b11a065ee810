/*
 * Typed access to the item_realage_result_today layout: a card container holding a category image,
 * a title and a body text. No variables are declared, so callers assign the image and text
 * directly after getting the binding from an inflate overload or from bind on an existing view. In
 * the concrete subclass the card is the layout's root.
 */
package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

public abstract class ItemRealageResultTodayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Views are passed in the order card, image, text, title; the subclass reads text and title from
   * different slots to match.
   */
  protected ItemRealageResultTodayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContainer, ImageView categoryImageView, TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContainer = cardViewContainer;
    this.categoryImageView = categoryImageView;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static ItemRealageResultTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealageResultTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealageResultTodayBinding>inflateInternal(inflater, R.layout.item_realage_result_today, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealageResultTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the parentless inflation below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealageResultTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated card is returned unattached.
    return ViewDataBinding.<ItemRealageResultTodayBinding>inflateInternal(inflater, R.layout.item_realage_result_today, null, false, component);
  }

  public static ItemRealageResultTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealageResultTodayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_realage_result_today.
    return (ItemRealageResultTodayBinding)bind(component, view, R.layout.item_realage_result_today);
  }
}
