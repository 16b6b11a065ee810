/*
 * Drives the main tracker settings screen, adding reminder, configuration and detection-change
 * logic to the inherited sleep and steps toggles. On creation it loads today's locally stored
 * GreenDay configuration record and snapshots the sleep and steps settings. The request methods
 * read that record to choose between empty and filled texts on the view, and setResultForActivity
 * compares the snapshot with the current preferences. Sleep reminder methods persist their state
 * in the tracker preference store before scheduling or cancelling the reminder. Call refreshConfig
 * after the stored configuration changes, since otherwise the record is read only at construction.
 */
package com.syrira.realgreen.tracker.presentation.settings.presenter

import android.content.Context
import com.brisavio.models.TrackerType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsMvpView
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository
import com.syrira.realgreen.tracker.tool.realminteraction.getMedicationSettings
import com.syrira.realgreen.tracker.util.ReminderUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime

class TrackerSettingsPresenter(private val trackerUserSettingsRepository: TrackerUserSettingsRepository,
                               private val greenDayConfigurationRepository:
                               GreenDayConfigurationRepository = GreenDayConfigurationDataRepository()
) : TrackerSettingsGeneralExtendedPresenter<TrackerSettingsMvpView>(trackerUserSettingsRepository) {

    /**
     * Null when no record exists locally for today; every reader then falls back to defaults or
     * the regular text.
     */
    private var configuration: GdtConfigurationRecord? = null
    /**
     * Snapshots taken at construction and compared later with the preference store's auto-tracked
     * flags.
     */
    private var stepsDetectingInitialValue = trackerUserSettingsRepository.steps
    private var sleepDetectingInitialValue = trackerUserSettingsRepository.sleep

    init {
        refreshConfig()
    }

    fun refreshConfig() {
        configuration = greenDayConfigurationRepository.getConfigurationRecordLocally(TrackerUtil.dateNowFormatted())
    }

    // Tracker types whose auto-detection changed since this presenter was created
    fun setResultForActivity(): ArrayList<String> {
        // Holds at most two entries, steps before sleep, and is empty if neither flag differs from
        // its snapshot.
        val changedDetections = ArrayList<String>()
        if (stepsDetectingInitialValue != TrackerPreferenceStore.getRepo().isStepsAutoTracked()) {
            changedDetections.add(TrackerType.STEPS.typeName)
        }
        if (sleepDetectingInitialValue != TrackerPreferenceStore.getRepo().isSleepAutoTracked()) {
            changedDetections.add(TrackerType.SLEEP.typeName)
        }
        return changedDetections
    }

    fun requestSmokeConfigurationText() {
        // The empty text appears only when a record exists and the field is null; with no record
        // loaded, the regular text is shown. The other request methods follow the same rule.
        if (configuration != null && configuration!!.nonSmoker == null) {
            mvpView?.showSmokeConfigurationEmptyText()
        } else {
            mvpView?.showSmokeConfigurationText()
        }
    }

    fun requestAlcoholConfigurationText() {
        if (configuration != null && configuration!!.nonDrinker == null) {
            mvpView?.showAlcoholConfigurationEmptyText()
        } else {
            mvpView?.showAlcoholConfigurationText()
        }
    }

    fun requestBloodGlucoseConfigurationText() {
        if (configuration != null && configuration!!.diabetic == null) {
            mvpView?.showBloodGlucoseConfigurationEmptyText()
        } else {
            mvpView?.showBloodGlucoseConfigurationText()
        }
    }

    fun requestWeightConfigurationText() {
        // The weight text depends on whether a height is stored.
        if (configuration != null && configuration!!.heightInMeter == null) {
            mvpView?.showHeightConfigurationEmptyText()
        } else {
            mvpView?.showHeightConfigurationText()
        }
    }

    fun requestMedicationConfigurationText() {
        if (configuration != null && configuration!!.getMedicationSettings() == null) {
            mvpView?.showMedicationTrackerConfigurationEmptyText()
        } else {
            mvpView?.showMedicationTrackerConfigurationText(medicationListSize())
        }
    }

    fun navigateToMedicationTracker() {
        mvpView?.navigateToMedicationTracker()
    }

    /**
     * A missing record or field reads as false, or as 0.0 for height.
     */
    fun getNonSmokerSetting(): Boolean = configuration?.nonSmoker ?: false

    fun getNonDrinkerSetting(): Boolean = configuration?.nonDrinker ?: false

    fun getHeighInMeterSetting(): Double = configuration?.heightInMeter ?: 0.0

    fun getDiabeticSetting(): Boolean = configuration?.diabetic ?: false

    fun hideMedicationRow() {
        mvpView?.hideMedicationTrackerRow()
    }

    fun getSleepReminder() =
            DateTime(TrackerPreferenceStore.getRepo().getSleepReminderTime())

    fun saveSleepReminderTime(context: Context, hourOfDay: Int, minuteOfHour: Int) {
        // Keeps the date of the stored reminder and replaces only its time, zeroing seconds and
        // milliseconds. A stored 07:30 with arguments 22 and 15 becomes 22:15:00.000 on the same
        // day.
        val sleepReminderDateTime = DateTime(TrackerPreferenceStore.getRepo().getSleepReminderTime())
                .withTime(hourOfDay, minuteOfHour, 0, 0)
        TrackerPreferenceStore.getRepo().setSleepReminderTime(sleepReminderDateTime.millis)
        // The reminder is restarted only when it is on; otherwise the new time is just stored.
        if (TrackerPreferenceStore.getRepo().isSleepReminderOn()) {
            ReminderUtil.startSleepReminder(context)
        }
        mvpView?.updateSleepReminderTime(sleepReminderDateTime)
    }

    fun switchSleepReminderOnOff(context: Context, isReminderOn: Boolean) {
        // The flag is persisted before the reminder is started or cancelled.
        TrackerPreferenceStore.getRepo().setSleepReminderOn(isReminderOn)
        if (isReminderOn) {
            ReminderUtil.startSleepReminder(context)
        } else {
            ReminderUtil.cancelSleepReminder(context)
        }
    }

    fun isSleepReminderOn() = TrackerPreferenceStore.getRepo().isSleepReminderOn()

    /**
     * True for a missing record, a null medication list or an empty one.
     */
    private fun isMedicationListNullOrEmpty() = configuration?.getMedicationSettings()?.isEmpty() != false

    private fun medicationListSize() = if (isMedicationListNullOrEmpty()) {
        0
    } else {
        configuration!!.getMedicationSettings()!!.size
    }

    fun isTrackerSupported(trackerType: TrackerType): Boolean {
        return (gdtConfiguration as? GDTConfiguration)?.isTrackerSupported(trackerType) ?: false
    }

    /**
     * Switches off in the view each enabled tracker whose data source list contains the name for
     * this setting type. The view is called once per matching entry.
     */
    fun disableTrackers(trackerUserSettingType: TrackerUserSettingType) {
        val sleepDataSources = getSleepDataSources()
        val stepDataSources = getStepsDataSources()
        val dataSourceName = trackerUserSettingType.getDataSourceName()

        if (trackerUserSettingsRepository.sleep && sleepDataSources != null) {
            sleepDataSources.forEach { sourceName ->
                if (sourceName == dataSourceName) {
                    mvpView.switchSleep(false)
                }
            }
        }
        if (trackerUserSettingsRepository.steps && stepDataSources != null) {
            stepDataSources.forEach { sourceName ->
                if (sourceName == dataSourceName) {
                    mvpView.switchSteps(false)
                }
            }
        }
    }

    /**
     * Implemented by the general presenter's sleep and steps toggles: onSuccess persists and
     * reports the change, and onFail shows the view's error.
     */
    interface OnTrackerSettingsListener {
        fun onSuccess()
        fun onFail()
    }
}
