package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.item_medication_cabinet.
 */
public abstract class ItemMedicationCabinetBinding extends ViewDataBinding {
  @NonNull
  public final TextView medicationCabinetItemDosage;

  @NonNull
  public final TextView medicationDescription;

  @NonNull
  public final AppCompatImageView medicationDosageEditIcon;

  @NonNull
  public final LinearLayout medicationDosagePanel;

  @NonNull
  public final TextView medicationName;

  @NonNull
  public final SwitchMaterial trackSwitcher;

  protected ItemMedicationCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView medicationCabinetItemDosage, TextView medicationDescription, AppCompatImageView medicationDosageEditIcon, LinearLayout medicationDosagePanel, TextView medicationName, SwitchMaterial trackSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationCabinetItemDosage = medicationCabinetItemDosage;
    this.medicationDescription = medicationDescription;
    this.medicationDosageEditIcon = medicationDosageEditIcon;
    this.medicationDosagePanel = medicationDosagePanel;
    this.medicationName = medicationName;
    this.trackSwitcher = trackSwitcher;
  }

  @NonNull
  public static ItemMedicationCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMedicationCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicationCabinetBinding>inflateInternal(inflater, R.layout.item_medication_cabinet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicationCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMedicationCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicationCabinetBinding>inflateInternal(inflater, R.layout.item_medication_cabinet, null, false, component);
  }

  @NonNull
  public static ItemMedicationCabinetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemMedicationCabinetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMedicationCabinetBinding)bind(component, view, R.layout.item_medication_cabinet);
  }
}
