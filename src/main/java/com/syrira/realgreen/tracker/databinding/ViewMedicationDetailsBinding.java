/*
 * Gives typed access to the views of the view_medication_details layout: two row containers, three
 * text views and a switch. The static inflate and bind overloads pass
 * R.layout.view_medication_details and the default or given binding component to ViewDataBinding,
 * which returns the concrete subclass. The constructor only keeps the references it receives.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

public abstract class ViewMedicationDetailsBinding extends ViewDataBinding {
  /**
   * appearanceRow is a text view, unlike descriptionRow and dosageRow, which are container
   * layouts.
   */
  @NonNull
  public final AppCompatTextView appearanceRow;

  @NonNull
  public final LinearLayoutCompat descriptionRow;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final LinearLayoutCompat dosageRow;

  @NonNull
  public final AppCompatTextView dosageText;

  @NonNull
  public final SwitchCompat trackSwitcher;

  /**
   * Arguments arrive in field order, already cast by the subclass from its slot array; the
   * superclass call must come first.
   */
  protected ViewMedicationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appearanceRow, LinearLayoutCompat descriptionRow,
      AppCompatTextView descriptionText, LinearLayoutCompat dosageRow, AppCompatTextView dosageText,
      SwitchCompat trackSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearanceRow = appearanceRow;
    this.descriptionRow = descriptionRow;
    this.descriptionText = descriptionText;
    this.dosageRow = dosageRow;
    this.dosageText = dosageText;
    this.trackSwitcher = trackSwitcher;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ViewMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationDetailsBinding>inflateInternal(inflater, R.layout.view_medication_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ViewMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationDetailsBinding>inflateInternal(inflater, R.layout.view_medication_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_medication_details.
   */
  public static ViewMedicationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedicationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (ViewMedicationDetailsBinding)bind(component, view, R.layout.view_medication_details);
  }
}
