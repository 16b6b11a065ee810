/*
 * Maps a submission measurement type to what a date-time picker needs: title and subtitle
 * resources, an analytics action name, and hour and minute interval values. Only the two sleep
 * time types get a configuration.
 */
package com.syrira.realgreen.origami.presentation.submission.component.datetimepicker.model

import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

data class DateTimePickerUiConfiguration(
    val titleRes: Int, val subtitleRes: Int, val analyticsAction: String,
    val intervalHours: Int,
    val intervalMinutes: Int
) {
    companion object {

        /**
         * Any type other than sleep bed time or sleep rise time, including null, yields null, so
         * callers must handle a missing configuration.
         */
        fun fromSubmissionMeasurementTypeOrNull(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType?): DateTimePickerUiConfiguration? {
            return when (submissionMeasurementType) {
                TrackerMeasurement.SubmissionMeasurementType.SLEEP_BED_TIME -> fromSleepBedTime()
                TrackerMeasurement.SubmissionMeasurementType.SLEEP_RISE_TIME -> fromSleepRiseTime()
                else -> null
            }
        }

        private fun fromSleepBedTime(): DateTimePickerUiConfiguration {
            // Both sleep configurations share the subtitle and use intervalHours 1 and
            // intervalMinutes 10. They differ only in title and analytics action.
            return DateTimePickerUiConfiguration(
                R.string.bed_time_label,
                R.string.sleep_select_time,
                "rg.edit_sleep_bed", 1, 10
            )
        }

        private fun fromSleepRiseTime(): DateTimePickerUiConfiguration {
            return DateTimePickerUiConfiguration(
                R.string.wake_time,
                R.string.sleep_select_time,
                "rg.edit_sleep_wake", 1, 10
            )
        }
    }
}
