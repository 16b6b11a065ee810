/*
 * Gives typed access to the fragment_medication_cabinet layout: a toolbar binding, an included
 * binding for the empty state, a progress bar and a RecyclerView. Instances come from the static
 * inflate and bind methods, which route through ViewDataBinding with this layout id. A subclass
 * fills each final field once through the protected constructor.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.origami.R;

public abstract class FragmentMedicationCabinetBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; its views belong to the included empty-cabinet layout.
   */
  @NonNull
  public final LayoutMedicationCabinetEmptyBinding emptyCabinet;

  @NonNull
  public final ProgressBar medicationCabinetProgressBar;

  @NonNull
  public final RecyclerView medicationContainer;

  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * Arguments follow alphabetical field order, not the order the views appear in the layout, so a
   * subclass must match each position exactly.
   */
  protected FragmentMedicationCabinetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMedicationCabinetEmptyBinding emptyCabinet,
      ProgressBar medicationCabinetProgressBar, RecyclerView medicationContainer,
      TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCabinet = emptyCabinet;
    this.medicationCabinetProgressBar = medicationCabinetProgressBar;
    this.medicationContainer = medicationContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMedicationCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // tree is added to it.
    return ViewDataBinding.<FragmentMedicationCabinetBinding>inflateInternal(inflater, R.layout.fragment_medication_cabinet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicationCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no container layout parameters.
    return ViewDataBinding.<FragmentMedicationCabinetBinding>inflateInternal(inflater, R.layout.fragment_medication_cabinet, null, false, component);
  }

  /**
   * Uses the default component set on DataBindingUtil.
   */
  public static FragmentMedicationCabinetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicationCabinetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentMedicationCabinetBinding)bind(component, view, R.layout.fragment_medication_cabinet);
  }
}
