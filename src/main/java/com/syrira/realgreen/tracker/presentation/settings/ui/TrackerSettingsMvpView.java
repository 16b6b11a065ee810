/*
 * Contract the tracker settings screen implements so its presenter can drive it, on top of the
 * automatic-tracking switch calls it inherits. Blood glucose, height, medication, alcohol and
 * smoke each get a pair of calls, one for configured text and one for empty text, beside sleep and
 * steps switches, a sleep reminder time, navigation and an activity result.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui;

import com.syrira.realgreen.tracker.presentation.info.model.AutomaticTrackingSwitchMvpView;

import java.util.List;

import org.joda.time.DateTime;

public interface TrackerSettingsMvpView extends AutomaticTrackingSwitchMvpView {

    void setResultForActivity(List<String> addedMedications);

    void navigateToMedicationTracker();

    void switchSleep(boolean isSleep);

    void switchSteps(boolean isSteps);

    void updateSleepReminderTime(DateTime reminderTime);

    void showBloodGlucoseConfigurationText();

    void showBloodGlucoseConfigurationEmptyText();

    void showHeightConfigurationText();

    void showHeightConfigurationEmptyText();

    void showMedicationTrackerConfigurationText(int count);

    void showMedicationTrackerConfigurationEmptyText();

    void hideMedicationTrackerRow();

    void showAlcoholConfigurationText();

    void showAlcoholConfigurationEmptyText();

    void showSmokeConfigurationText();

    void showSmokeConfigurationEmptyText();
}
