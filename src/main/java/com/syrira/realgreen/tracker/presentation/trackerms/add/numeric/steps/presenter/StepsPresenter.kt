/*
 * Saves manually entered steps as a ManualStepsBucket record rather than as a Tracker, so
 * provideTrackerOrNull always returns null and saving is done here. setInitialValue loads the
 * bucket for the edited entry or the selected day and merges in the start value. initUi displays
 * that bucket, and createOrUpdateMsTracker writes it back, starts a steps sync and closes the
 * screen. setInitialValue must run before both, since they share initialValue.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository
import com.syrira.realgreen.core.repository.HelpDismissedSettingsRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter.BaseNumericInputPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui.StepsMvpView
import com.syrira.realgreen.tracker.service.steps.model.ManualStepsBucket
import com.syrira.realgreen.tracker.service.steps.repository.ManualStepsBucketRecordDataRepository

import org.joda.time.DateTimeZone

class StepsPresenter(
    trackerMsRepository: GreenDayTrackerMsRepository,
    logEntriesRepository: LogEntriesRepository,
    trackerRepository: GreenDayTrackerRepository,
    private val manualStepsBucketRecordDataRepository: ManualStepsBucketRecordDataRepository,
    private val helpDismissedSettingsRepository: HelpDismissedSettingsRepository = HelpDismissedSettingsDataRepository()
) : BaseNumericInputPresenter<StepsMvpView>(trackerMsRepository, logEntriesRepository, trackerRepository) {

    override val trackerType: TrackerType = TrackerType.STEPS
    override val isTrackerAutomatic = false
    /**
     * The bucket being shown and saved. Reusing it on save updates the loaded bucket instead of
     * creating a second one for the same day.
     */
    private var initialValue: ManualStepsBucket? = null

    /**
     * With empty input nothing is saved and the screen stays open. The typed value is cut to an
     * Int, so 812.6 steps becomes 812.
     */
    override fun createOrUpdateMsTracker() {
        val trackerValues = mvpView.provideTrackerValues()

        if (trackerValues.isNotEmpty()) {
            // A bucket loaded or created in setInitialValue is updated in place. Otherwise a new
            // one is built from the entry, and either way it is written with createOrUpdateRecord.
            if (initialValue != null) {
                initialValue!!.updateWithManualEntry(trackerValues[0].second.toInt(), selectedDate)
            } else {
                initialValue =
                    ManualStepsBucket.fromManualEntry(trackerValues[0].second.toInt(), selectedDate)
            }
            manualStepsBucketRecordDataRepository.createOrUpdateRecord(initialValue!!.toRecord())
            // The sync is requested after the record is written, so it sees the new value, and
            // only then does the screen close.
            mvpView.syncStepsRightNow()
            mvpView.finishScreen()
        }
    }

    /**
     * Steps never produce a Tracker on this screen, because saving goes through the bucket
     * repository instead.
     */
    override fun provideTrackerOrNull(): Tracker? {
        return null
    }

    /**
     * Shows the bucket's value as a Double, or null when no bucket was found or created.
     */
    fun initUi() {
        val initialValuesList = listOf(
            Pair(
                TrackerMeasurement.MeasurementType.STEPS,
                initialValue?.value?.toDouble()
            )
        )

        mvpView.initUiWithValues(initialValuesList)
    }

    /**
     * A null start value counts as 0, and fractions are dropped, so 1234.7 becomes 1234.
     */
    fun setInitialValue(initialValue: Double?) {
        val value = initialValue?.toInt() ?: 0

        // In edit mode the bucket is looked up by its external id, otherwise by the UTC start of the selected day
        val existingManualStepEntryRecord = if (isEditMode()) {
            manualStepsBucketRecordDataRepository.getBucketForExternalId(provideExtIdOrUUID())
        } else {
            // The day is taken in UTC. For example, 01:00 at UTC+2 on day D is 23:00 UTC on day
            // D-1, so the bucket searched starts at 00:00 UTC on D-1.
            val bucketStartDate = selectedDate.withZone(DateTimeZone.UTC).withTimeAtStartOfDay()
            manualStepsBucketRecordDataRepository.getBucketForStartDateIfAny(
                bucketStartDate.millis
            )
        }

        if (existingManualStepEntryRecord != null) {
            this.initialValue = ManualStepsBucket.fromRecord(existingManualStepEntryRecord)
            // fromRecord may return null, in which case the safe call skips the update. A loaded
            // bucket is changed only when its value differs, so a stored 5000 with a start value
            // of 6000 becomes 6000.
            if (this.initialValue == null || this.initialValue!!.value != value) {
                this.initialValue?.updateWithManualEntry(value, selectedDate)
            }
        } else if (value > 0) {
            this.initialValue =
                ManualStepsBucket.fromManualEntry(value, selectedDate)
        }
    }

    /**
     * Uses HelpDismissedSettingsDataRepository unless another repository was passed to the
     * constructor.
     */
    fun shouldShowTrackerWizard(): Boolean {
        return helpDismissedSettingsRepository.showAutomaticTrackingWizardAtSubmission()
    }
}
