package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.medication.details.ui.MedicationDetailsImageHeaderView;
import com.syrira.realgreen.tracker.presentation.medication.details.ui.MedicationDetailsView;

/**
 * Binding for R.layout.activity_medication_details.
 */
public abstract class ActivityMedicationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addMedicationButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MedicationDetailsView medicationDetail;

  @NonNull
  public final MedicationDetailsImageHeaderView medicationHeader;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityMedicationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addMedicationButton, CollapsingToolbarLayout collapsingToolbar, MedicationDetailsView medicationDetail, MedicationDetailsImageHeaderView medicationHeader, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMedicationButton = addMedicationButton;
    this.collapsingToolbar = collapsingToolbar;
    this.medicationDetail = medicationDetail;
    this.medicationHeader = medicationHeader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationDetailsBinding>inflateInternal(inflater, R.layout.activity_medication_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationDetailsBinding>inflateInternal(inflater, R.layout.activity_medication_details, null, false, component);
  }

  @NonNull
  public static ActivityMedicationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityMedicationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicationDetailsBinding)bind(component, view, R.layout.activity_medication_details);
  }
}
