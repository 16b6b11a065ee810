package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_medication_dosage_list.
 */
public abstract class ViewMedicationDosageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout medicationDosageContainer;

  protected ViewMedicationDosageListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout medicationDosageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationDosageContainer = medicationDosageContainer;
  }

  @NonNull
  public static ViewMedicationDosageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMedicationDosageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationDosageListBinding>inflateInternal(inflater, R.layout.view_medication_dosage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicationDosageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMedicationDosageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationDosageListBinding>inflateInternal(inflater, R.layout.view_medication_dosage_list, null, false, component);
  }

  @NonNull
  public static ViewMedicationDosageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewMedicationDosageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMedicationDosageListBinding)bind(component, view, R.layout.view_medication_dosage_list);
  }
}
