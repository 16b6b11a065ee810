/*
 * Declares the typed holder for the tracker settings layout. It holds labels and value text views
 * for alcohol, blood glucose, medication, smoke and weight, their container layouts, the sleep
 * reminder switch and time, a setup assistant label, and three included layouts exposed as their
 * own bindings. A subclass supplies every view through the protected constructor, which stores
 * each one in a final field. The inflate and bind overloads all reach inflateInternal or the base
 * bind with R.layout.activity_tracker_settings, and fall back to the default binding component
 * when none is passed.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

public abstract class ActivityTrackerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alcoholLabel;

  @NonNull
  public final TextView bloodGlucoseLabel;

  /**
   * An included layout exposed as its binding, so its inner views are reached through this object
   * rather than as one plain view.
   */
  @NonNull
  public final ViewAutomaticTrackingDataSourceWithGearBinding containerDataSource;

  /**
   * Also the binding of an included layout, not a single view.
   */
  @NonNull
  public final ViewAutomaticTrackersBinding containerTrackers;

  /**
   * Container fields for the alcohol, blood glucose, medication, smoke and weight entries. The
   * matching labels and values are separate TextView fields.
   */
  @NonNull
  public final LinearLayout layoutContainerAlcohol;

  @NonNull
  public final LinearLayout layoutContainerBloodGlucose;

  @NonNull
  public final LinearLayout layoutContainerMedicationTracker;

  @NonNull
  public final LinearLayout layoutContainerSmoke;

  @NonNull
  public final LinearLayout layoutContainerWeight;

  @NonNull
  public final LinearLayout layoutTrackerSetupAssistantLabel;

  @NonNull
  public final TextView medicationLabel;

  /**
   * sleepReminderArea, sleepReminderTime and switchSleepReminder are separate fields, each set
   * from its own constructor argument.
   */
  @NonNull
  public final LinearLayout sleepReminderArea;

  @NonNull
  public final TextView sleepReminderTime;

  @NonNull
  public final TextView smokeLabel;

  @NonNull
  public final SwitchMaterial switchSleepReminder;

  @NonNull
  public final TextView textViewAlcohol;

  @NonNull
  public final TextView textViewBloodGlucose;

  /**
   * textViewHeight has no label or container field alongside it in this class, unlike the other
   * tracker entries.
   */
  @NonNull
  public final TextView textViewHeight;

  @NonNull
  public final TextView textViewMedicationTracker;

  @NonNull
  public final TextView textViewSmoke;

  /**
   * Uses the core module's TofuToolbarBinding, not the TofuToolbarRightTextBinding that the
   * tracker activity binding includes.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final TextView trackerSetupAssistantLabel;

  @NonNull
  public final TextView weightLabel;

  /**
   * The arguments arrive in the same alphabetical order as the fields, and each is stored
   * unchanged. A subclass that passes two same-typed arguments in swapped order, for example
   * alcoholLabel and bloodGlucoseLabel, compiles but puts each view into the other's field.
   */
  protected ActivityTrackerSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alcoholLabel, TextView bloodGlucoseLabel,
      ViewAutomaticTrackingDataSourceWithGearBinding containerDataSource,
      ViewAutomaticTrackersBinding containerTrackers, LinearLayout layoutContainerAlcohol,
      LinearLayout layoutContainerBloodGlucose, LinearLayout layoutContainerMedicationTracker,
      LinearLayout layoutContainerSmoke, LinearLayout layoutContainerWeight,
      LinearLayout layoutTrackerSetupAssistantLabel, TextView medicationLabel,
      LinearLayout sleepReminderArea, TextView sleepReminderTime, TextView smokeLabel,
      SwitchMaterial switchSleepReminder, TextView textViewAlcohol, TextView textViewBloodGlucose,
      TextView textViewHeight, TextView textViewMedicationTracker, TextView textViewSmoke,
      TofuToolbarBinding toolbar, TextView trackerSetupAssistantLabel, TextView weightLabel) {
    // super must come first. It records the binding component, the root view and the count of
    // observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholLabel = alcoholLabel;
    this.bloodGlucoseLabel = bloodGlucoseLabel;
    this.containerDataSource = containerDataSource;
    this.containerTrackers = containerTrackers;
    this.layoutContainerAlcohol = layoutContainerAlcohol;
    this.layoutContainerBloodGlucose = layoutContainerBloodGlucose;
    this.layoutContainerMedicationTracker = layoutContainerMedicationTracker;
    this.layoutContainerSmoke = layoutContainerSmoke;
    this.layoutContainerWeight = layoutContainerWeight;
    this.layoutTrackerSetupAssistantLabel = layoutTrackerSetupAssistantLabel;
    this.medicationLabel = medicationLabel;
    this.sleepReminderArea = sleepReminderArea;
    this.sleepReminderTime = sleepReminderTime;
    this.smokeLabel = smokeLabel;
    this.switchSleepReminder = switchSleepReminder;
    this.textViewAlcohol = textViewAlcohol;
    this.textViewBloodGlucose = textViewBloodGlucose;
    this.textViewHeight = textViewHeight;
    this.textViewMedicationTracker = textViewMedicationTracker;
    this.textViewSmoke = textViewSmoke;
    this.toolbar = toolbar;
    this.trackerSetupAssistantLabel = trackerSetupAssistantLabel;
    this.weightLabel = weightLabel;
  }

  @NonNull
  public static ActivityTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root. Otherwise root only
    // provides layout parameters, or none when it is null.
    return ViewDataBinding.<ActivityTrackerSettingsBinding>inflateInternal(inflater, R.layout.activity_tracker_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerSettingsBinding>inflateInternal(inflater, R.layout.activity_tracker_settings, null, false, component);
  }

  public static ActivityTrackerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_tracker_settings layout, because the result is cast to
    // this type.
    return (ActivityTrackerSettingsBinding)bind(component, view, R.layout.activity_tracker_settings);
  }
}
