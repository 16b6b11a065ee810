/*
 * Provides typed access to the three views of the item_doctor_location layout: a row container
 * with a title and a details text. Instances come from inflating that layout or from binding a
 * view that already holds it. Each path reaches a ViewDataBinding helper keyed by
 * R.layout.item_doctor_location. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the fields are fixed once the constructor has run.
 */
package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.R;

public abstract class ItemDoctorLocationBinding extends ViewDataBinding {
  /**
   * ItemDoctorLocationBindingImpl fills this from slot 2 (location_details).
   */
  @NonNull
  public final TextView locationDetails;

  /**
   * Root of the layout, passed as slot 0 by ItemDoctorLocationBindingImpl.
   */
  @NonNull
  public final LinearLayout locationRow;

  /**
   * Filled from slot 1 (location_title).
   */
  @NonNull
  public final TextView locationTitle;

  /**
   * The parameters are in alphabetical order, not slot order; subclasses must pass each view in
   * its named position.
   */
  protected ItemDoctorLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationDetails, LinearLayout locationRow, TextView locationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationDetails = locationDetails;
    this.locationRow = locationRow;
    this.locationTitle = locationTitle;
  }

  @NonNull
  public static ItemDoctorLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_doctor_location and returns the binding attached to the new view.
    return ViewDataBinding.<ItemDoctorLocationBinding>inflateInternal(inflater, R.layout.item_doctor_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDoctorLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and left detached, so the caller adds the view to a hierarchy.
    return ViewDataBinding.<ItemDoctorLocationBinding>inflateInternal(inflater, R.layout.item_doctor_location, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDoctorLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorLocationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid because the lookup uses the item_doctor_location layout id.
    return (ItemDoctorLocationBinding)bind(bindingComponent, view, R.layout.item_doctor_location);
  }
}
