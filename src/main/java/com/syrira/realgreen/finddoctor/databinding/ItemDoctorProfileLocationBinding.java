/*
 * Provides typed access to the views of item_doctor_profile_location and holds the Practice those
 * views display. Callers inflate or bind the layout, then pass a Practice through setPractice. A
 * subclass implements setPractice and turns the stored value into view text. getPractice returns
 * whatever was last stored, and returns null before any call. Inflate and bind overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.models.healthprovider.Practice;
import com.syrira.realgreen.finddoctor.R;

public abstract class ItemDoctorProfileLocationBinding extends ViewDataBinding {
  /**
   * Filled from slot 5, the only view that ItemDoctorProfileLocationBindingImpl finds by id.
   */
  @NonNull
  public final ImageView imLocation;

  /**
   * Shows the first street line; it takes slot 2 in the Impl.
   */
  @NonNull
  public final TextView textView;

  /**
   * Shows the second street line, slot 3.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Receives the joined city, state and zip line, slot 4.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * Receives the practice name, slot 1.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setPractice; read by getPractice and by the subclass's executeBindings,
   * and null until set.
   */
  @Bindable
  protected Practice mPractice;

  /**
   * Parameters are in alphabetical order; the Impl maps its slots onto them.
   */
  protected ItemDoctorProfileLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imLocation, TextView textView, TextView textView2,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLocation = imLocation;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemDoctorProfileLocationBindingImpl stores the value, marks it dirty, notifies BR.practice
   * and schedules a rebind.
   */
  public abstract void setPractice(@Nullable Practice practice);

  @Nullable
  public Practice getPractice() {
    // Returns the stored reference without any rebind, so the views may still show an older value
    // until the pending rebind runs.
    return mPractice;
  }

  @NonNull
  public static ItemDoctorProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; either way no Practice is set yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_doctor_profile_location and returns its binding.
    return ViewDataBinding.<ItemDoctorProfileLocationBinding>inflateInternal(inflater, R.layout.item_doctor_profile_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDoctorProfileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and not attached.
    return ViewDataBinding.<ItemDoctorProfileLocationBinding>inflateInternal(inflater, R.layout.item_doctor_profile_location, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDoctorProfileLocationBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorProfileLocationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the lookup is tied to the item_doctor_profile_location layout id.
    return (ItemDoctorProfileLocationBinding)bind(bindingComponent, view, R.layout.item_doctor_profile_location);
  }
}
