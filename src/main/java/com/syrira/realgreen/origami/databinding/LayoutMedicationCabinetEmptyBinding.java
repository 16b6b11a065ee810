/*
 * Declares the view handles for the empty-cabinet layout: an add button, the LinearLayoutCompat
 * root and an icon image. The static factories inflate layout_medication_cabinet_empty or wrap an
 * existing view of it through ViewDataBinding, defaulting to DataBindingUtil's default component.
 * The concrete subclass passes the located views to the protected constructor in field order.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;

public abstract class LayoutMedicationCabinetEmptyBinding extends ViewDataBinding {
  /**
   * Button looked up by id; the binding only holds it, so the caller attaches any click handling.
   */
  @NonNull
  public final MaterialButton addMedicationButton;

  /**
   * Root container of the layout, the same view getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat emptyCabinet;

  /**
   * Icon image found by its id, not by a binding tag.
   */
  @NonNull
  public final AppCompatImageView medicationIcon;

  /**
   * Parameters follow alphabetical field order (button, container, icon), which the subclass must
   * match when casting its mapped views.
   */
  protected LayoutMedicationCabinetEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addMedicationButton, LinearLayoutCompat emptyCabinet,
      AppCompatImageView medicationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMedicationButton = addMedicationButton;
    this.emptyCabinet = emptyCabinet;
    this.medicationIcon = medicationIcon;
  }

  @NonNull
  public static LayoutMedicationCabinetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicationCabinetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated container becomes a child of root; either way the
    // binding refers to the inflated container.
    return ViewDataBinding.<LayoutMedicationCabinetEmptyBinding>inflateInternal(inflater, R.layout.layout_medication_cabinet_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicationCabinetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicationCabinetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached container that has no
    // parent-derived layout params.
    return ViewDataBinding.<LayoutMedicationCabinetEmptyBinding>inflateInternal(inflater, R.layout.layout_medication_cabinet_empty, null, false, component);
  }

  public static LayoutMedicationCabinetEmptyBinding bind(@NonNull View view) {
    // Wraps an already inflated empty-cabinet view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMedicationCabinetEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views from layout_medication_cabinet_empty, since the binding is resolved for
    // that layout id.
    return (LayoutMedicationCabinetEmptyBinding)bind(component, view, R.layout.layout_medication_cabinet_empty);
  }
}
