/*
 * Typed handle on the benefits_sponsor_item layout that exposes the cardContainer, categoryImage
 * and categoryNameText views. Each inflate and bind overload goes through one ViewDataBinding call
 * with this layout's id. The versions without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the root itself as cardContainer.
 */
package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.benefits.R;

public abstract class BenefitsSponsorItemBinding extends ViewDataBinding {
  public final ConstraintLayout cardContainer;

  public final ImageView categoryImage;

  public final AppCompatTextView categoryNameText;

  /**
   * The three views are stored exactly as given. Their order here, with the container first,
   * decides which bindings slot the subclass passes in each position.
   */
  protected BenefitsSponsorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContainer, ImageView categoryImage, AppCompatTextView categoryNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.categoryImage = categoryImage;
    this.categoryNameText = categoryNameText;
  }

  @NonNull
  public static BenefitsSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent and attach flag are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsSponsorItemBinding>inflateInternal(inflater, R.layout.benefits_sponsor_item, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsSponsorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that no parent owns.
    return ViewDataBinding.<BenefitsSponsorItemBinding>inflateInternal(inflater, R.layout.benefits_sponsor_item, null, false, component);
  }

  public static BenefitsSponsorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsSponsorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is safe only when the view came from benefits_sponsor_item. A root with a different
    // tag makes DataBinderMapperImpl throw IllegalArgumentException.
    return (BenefitsSponsorItemBinding)bind(component, view, R.layout.benefits_sponsor_item);
  }
}
