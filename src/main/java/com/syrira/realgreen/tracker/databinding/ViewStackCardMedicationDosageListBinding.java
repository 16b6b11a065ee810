package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_stack_card_medication_dosage_list.
 */
public abstract class ViewStackCardMedicationDosageListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout medicationDosageContainer;

  protected ViewStackCardMedicationDosageListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, LinearLayout medicationDosageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.medicationDosageContainer = medicationDosageContainer;
  }

  @NonNull
  public static ViewStackCardMedicationDosageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewStackCardMedicationDosageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStackCardMedicationDosageListBinding>inflateInternal(inflater, R.layout.view_stack_card_medication_dosage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStackCardMedicationDosageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewStackCardMedicationDosageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStackCardMedicationDosageListBinding>inflateInternal(inflater, R.layout.view_stack_card_medication_dosage_list, null, false, component);
  }

  @NonNull
  public static ViewStackCardMedicationDosageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewStackCardMedicationDosageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStackCardMedicationDosageListBinding)bind(component, view, R.layout.view_stack_card_medication_dosage_list);
  }
}
