/*
 * Gives typed access to the views of the fragment_settings layout: tracker rows for alcohol, blood
 * glucose, medication, smoke and weight, three reminder rows each with a time label and a switch,
 * and a setup assistant label. Three of its fields are bindings of included layouts rather than
 * views. They are the toolbar from the core module, the data source view from the tracker module,
 * and the trackers container from this module. Through these, a caller reaches the nested views
 * one level down. The static inflate and bind overloads follow one pattern: each short form takes
 * DataBindingUtil's default component and passes it to a long form. The long form gives
 * R.layout.fragment_settings to ViewDataBinding, and the returned instance has every field set by
 * the protected constructor.
 */
package com.syrira.realgreen.origami.databinding;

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
import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceWithGearBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alcoholLabel;

  @NonNull
  public final TextView bloodGlucoseLabel;

  /**
   * Binding of the included tracker-module layout; its type comes from another module's
   * databinding package.
   */
  @NonNull
  public final ViewAutomaticTrackingDataSourceWithGearBinding containerDataSource;

  /**
   * Binding of the included trackers container; its class lives in this same package.
   */
  @NonNull
  public final ViewAutomaticTrackersContainerBinding containerTrackers;

  /**
   * Each reminder comes as three fields: an area row, a time TextView and a SwitchMaterial, for
   * daily tracking, medication and sleep.
   */
  @NonNull
  public final LinearLayout dailyTrackingReminderArea;

  @NonNull
  public final TextView dailyTrackingReminderTime;

  /**
   * Each tracker row comes as three fields: a LinearLayout container, a label TextView and a value
   * TextView, for alcohol, blood glucose, medication, smoke and weight.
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

  @NonNull
  public final LinearLayout medicationReminderArea;

  @NonNull
  public final TextView medicationReminderTime;

  @NonNull
  public final LinearLayout sleepReminderArea;

  @NonNull
  public final TextView sleepReminderTime;

  @NonNull
  public final TextView smokeLabel;

  /**
   * Material switches; the fields only expose them, and nothing in these files reads or sets their
   * checked state.
   */
  @NonNull
  public final SwitchMaterial switchDailyTrackingReminder;

  @NonNull
  public final SwitchMaterial switchMedicationReminder;

  @NonNull
  public final SwitchMaterial switchSleepReminder;

  @NonNull
  public final TextView textViewAlcohol;

  @NonNull
  public final TextView textViewBloodGlucose;

  @NonNull
  public final TextView textViewMedicationTracker;

  @NonNull
  public final TextView textViewSmoke;

  @NonNull
  public final TextView textViewWeight;

  /**
   * Binding of the included core toolbar, not a Toolbar view.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final TextView trackerSetupAssistantLabel;

  @NonNull
  public final TextView weightLabel;

  /**
   * Parameters come in the same alphabetical order as the fields. The subclass supplies each from
   * its mapped array, for example alcoholLabel from slot 8 and weightLabel from slot 20, so the
   * order must match there.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alcoholLabel, TextView bloodGlucoseLabel,
      ViewAutomaticTrackingDataSourceWithGearBinding containerDataSource,
      ViewAutomaticTrackersContainerBinding containerTrackers,
      LinearLayout dailyTrackingReminderArea, TextView dailyTrackingReminderTime,
      LinearLayout layoutContainerAlcohol, LinearLayout layoutContainerBloodGlucose,
      LinearLayout layoutContainerMedicationTracker, LinearLayout layoutContainerSmoke,
      LinearLayout layoutContainerWeight, LinearLayout layoutTrackerSetupAssistantLabel,
      TextView medicationLabel, LinearLayout medicationReminderArea,
      TextView medicationReminderTime, LinearLayout sleepReminderArea, TextView sleepReminderTime,
      TextView smokeLabel, SwitchMaterial switchDailyTrackingReminder,
      SwitchMaterial switchMedicationReminder, SwitchMaterial switchSleepReminder,
      TextView textViewAlcohol, TextView textViewBloodGlucose, TextView textViewMedicationTracker,
      TextView textViewSmoke, TextView textViewWeight, TofuToolbarBinding toolbar,
      TextView trackerSetupAssistantLabel, TextView weightLabel) {
    // The base class receives the observed-field count before any field is assigned; the subclass
    // passes 3, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholLabel = alcoholLabel;
    this.bloodGlucoseLabel = bloodGlucoseLabel;
    this.containerDataSource = containerDataSource;
    this.containerTrackers = containerTrackers;
    this.dailyTrackingReminderArea = dailyTrackingReminderArea;
    this.dailyTrackingReminderTime = dailyTrackingReminderTime;
    this.layoutContainerAlcohol = layoutContainerAlcohol;
    this.layoutContainerBloodGlucose = layoutContainerBloodGlucose;
    this.layoutContainerMedicationTracker = layoutContainerMedicationTracker;
    this.layoutContainerSmoke = layoutContainerSmoke;
    this.layoutContainerWeight = layoutContainerWeight;
    this.layoutTrackerSetupAssistantLabel = layoutTrackerSetupAssistantLabel;
    this.medicationLabel = medicationLabel;
    this.medicationReminderArea = medicationReminderArea;
    this.medicationReminderTime = medicationReminderTime;
    this.sleepReminderArea = sleepReminderArea;
    this.sleepReminderTime = sleepReminderTime;
    this.smokeLabel = smokeLabel;
    this.switchDailyTrackingReminder = switchDailyTrackingReminder;
    this.switchMedicationReminder = switchMedicationReminder;
    this.switchSleepReminder = switchSleepReminder;
    this.textViewAlcohol = textViewAlcohol;
    this.textViewBloodGlucose = textViewBloodGlucose;
    this.textViewMedicationTracker = textViewMedicationTracker;
    this.textViewSmoke = textViewSmoke;
    this.textViewWeight = textViewWeight;
    this.toolbar = toolbar;
    this.trackerSetupAssistantLabel = trackerSetupAssistantLabel;
    this.weightLabel = weightLabel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Short form: adds the default component and delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent is passed to inflateInternal, and attachToParent decides whether the new root is
    // added to it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form without parent, completed by the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Short form of bind, taking the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the layout id selects to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
