package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.item_medication_finding.
 */
public abstract class ItemMedicationFindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView medicationFindingDescription;

  @NonNull
  public final TextView medicationFindingName;

  protected ItemMedicationFindingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView medicationFindingDescription, TextView medicationFindingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationFindingDescription = medicationFindingDescription;
    this.medicationFindingName = medicationFindingName;
  }

  @NonNull
  public static ItemMedicationFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMedicationFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicationFindingBinding>inflateInternal(inflater, R.layout.item_medication_finding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicationFindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMedicationFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicationFindingBinding>inflateInternal(inflater, R.layout.item_medication_finding, null, false, component);
  }

  @NonNull
  public static ItemMedicationFindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemMedicationFindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMedicationFindingBinding)bind(component, view, R.layout.item_medication_finding);
  }
}
