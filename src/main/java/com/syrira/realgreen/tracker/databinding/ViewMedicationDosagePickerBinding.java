package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_medication_dosage_picker.
 */
public abstract class ViewMedicationDosagePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView medicationDesc;

  @NonNull
  public final TextView medicationName;

  @NonNull
  public final AutoCompleteTextView medicationSpinner;

  protected ViewMedicationDosagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView medicationDesc, TextView medicationName, AutoCompleteTextView medicationSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationDesc = medicationDesc;
    this.medicationName = medicationName;
    this.medicationSpinner = medicationSpinner;
  }

  @NonNull
  public static ViewMedicationDosagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMedicationDosagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationDosagePickerBinding>inflateInternal(inflater, R.layout.view_medication_dosage_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicationDosagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMedicationDosagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationDosagePickerBinding>inflateInternal(inflater, R.layout.view_medication_dosage_picker, null, false, component);
  }

  @NonNull
  public static ViewMedicationDosagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewMedicationDosagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMedicationDosagePickerBinding)bind(component, view, R.layout.view_medication_dosage_picker);
  }
}
