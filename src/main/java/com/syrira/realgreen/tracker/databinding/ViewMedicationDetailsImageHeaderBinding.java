/*
 * Gives typed access to the views of the view_medication_details_image_header layout: a background
 * image, a ViewPager, a CircleIndicator, a description text and a LinearLayout exposed as root.
 * The static inflate and bind overloads forward R.layout.view_medication_details_image_header and
 * a binding component to ViewDataBinding, which returns the concrete subclass. The constructor
 * only stores the references it is given.
 */
package com.syrira.realgreen.tracker.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.syrira.realgreen.tracker.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class ViewMedicationDetailsImageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final TextView medicationDesc;

  @NonNull
  public final CircleIndicator pageIndicator;

  /**
   * This root field is set from the constructor's root argument, not from the _root view given to
   * the superclass; the two are separate parameters.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * _root goes to the superclass as the binding root, while root is stored in the field of the
   * same name.
   */
  protected ViewMedicationDetailsImageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, ViewPager imagePager, TextView medicationDesc,
      CircleIndicator pageIndicator, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.imagePager = imagePager;
    this.medicationDesc = medicationDesc;
    this.pageIndicator = pageIndicator;
    this.root = root;
  }

  /**
   * Here root is the parent ViewGroup, not the LinearLayout field; it receives the tree only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewMedicationDetailsImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedicationDetailsImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationDetailsImageHeaderBinding>inflateInternal(inflater, R.layout.view_medication_details_image_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewMedicationDetailsImageHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedicationDetailsImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationDetailsImageHeaderBinding>inflateInternal(inflater, R.layout.view_medication_details_image_header, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ViewMedicationDetailsImageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedicationDetailsImageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMedicationDetailsImageHeaderBinding)bind(component, view, R.layout.view_medication_details_image_header);
  }
}
