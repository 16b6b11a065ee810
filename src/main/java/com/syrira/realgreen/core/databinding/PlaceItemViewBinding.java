package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the place_item_view layout.
 */
public abstract class PlaceItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout placeView;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  protected PlaceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout placeView, TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.placeView = placeView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static PlaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceItemViewBinding>inflateInternal(inflater, R.layout.place_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceItemViewBinding>inflateInternal(inflater, R.layout.place_item_view, null, false, component);
  }

  public static PlaceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceItemViewBinding)bind(component, view, R.layout.place_item_view);
  }
}
