package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the fragment_place_details layout.
 */
public abstract class FragmentPlaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView call;

  @NonNull
  public final LinearLayoutCompat contactLayout;

  @NonNull
  public final LinearLayoutCompat dayLayout;

  @NonNull
  public final TextView directions;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final TextView openingTimeText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected FragmentPlaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView call, LinearLayoutCompat contactLayout, LinearLayoutCompat dayLayout, TextView directions, ImageView imageView, TextView locationDistance, TextView locationType, TextView openingTimeText, TextView titleView, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.contactLayout = contactLayout;
    this.dayLayout = dayLayout;
    this.directions = directions;
    this.imageView = imageView;
    this.locationDistance = locationDistance;
    this.locationType = locationType;
    this.openingTimeText = openingTimeText;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceDetailsBinding>inflateInternal(inflater, R.layout.fragment_place_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceDetailsBinding>inflateInternal(inflater, R.layout.fragment_place_details, null, false, component);
  }

  public static FragmentPlaceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaceDetailsBinding)bind(component, view, R.layout.fragment_place_details);
  }
}
