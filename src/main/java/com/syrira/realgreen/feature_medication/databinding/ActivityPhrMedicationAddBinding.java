/*
 * Gives typed access to the views of the activity_phr_medication_add layout: a LinearLayout, a
 * nested medication-details binding and a nested toolbar binding. Instances come from the static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the data binding library builds the concrete
 * subclass that fills these fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.syrira.realgreen.feature_medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.feature_medication.R;

public abstract class ActivityPhrMedicationAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout medicationDetailsLayout;

  /**
   * Nested binding for the included details layout; its views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final FragmentPhrMedicationDetailsBinding medicationDetailsScreen;

  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observed slots to set up for change listeners.
   */
  protected ActivityPhrMedicationAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout medicationDetailsLayout,
      FragmentPhrMedicationDetailsBinding medicationDetailsScreen, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationDetailsLayout = medicationDetailsLayout;
    this.medicationDetailsScreen = medicationDetailsScreen;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhrMedicationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhrMedicationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPhrMedicationAddBinding>inflateInternal(inflater, R.layout.activity_phr_medication_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrMedicationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhrMedicationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ActivityPhrMedicationAddBinding>inflateInternal(inflater, R.layout.activity_phr_medication_add, null, false, component);
  }

  public static ActivityPhrMedicationAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrMedicationAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from activity_phr_medication_add, because that
    // layout id selects the binding class.
    return (ActivityPhrMedicationAddBinding)bind(component, view, R.layout.activity_phr_medication_add);
  }
}
