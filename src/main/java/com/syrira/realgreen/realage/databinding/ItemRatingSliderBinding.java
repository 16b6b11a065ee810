/*
 * Typed access to the item_rating_slider layout: the label text view and the seek bar as fields,
 * plus the RatingSliderModel that the layout reads. Instances come from the inflate overloads,
 * which create the layout, or from bind, which attaches to a view already inflated from it. The
 * subclass's setModel stores the model and schedules a rebind, and getModel hands back whatever
 * was stored.
 */
package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;
import com.syrira.realgreen.realage.model.questions.RatingSliderModel;

public abstract class ItemRatingSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatSeekBar slider;

  /**
   * Written by the subclass's setModel; it is null until a model is set, or after setModel(null).
   */
  @Bindable
  protected RatingSliderModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * views arrive already located in the inflated layout.
   */
  protected ItemRatingSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, AppCompatSeekBar slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.slider = slider;
  }

  public abstract void setModel(@Nullable RatingSliderModel model);

  @Nullable
  public RatingSliderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRatingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRatingSliderBinding>inflateInternal(inflater, R.layout.item_rating_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is not attached anywhere.
    return ViewDataBinding.<ItemRatingSliderBinding>inflateInternal(inflater, R.layout.item_rating_slider, null, false, component);
  }

  public static ItemRatingSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatingSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_rating_slider.
    return (ItemRatingSliderBinding)bind(component, view, R.layout.item_rating_slider);
  }
}
