/*
 * Maps a submission measurement type to the title string resource shown by the radio image
 * component; only sleep quality gets a configuration, and every other type, or a null type, yields
 * no configuration.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radioimage.model

import androidx.annotation.StringRes
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

data class RadioImageUiConfiguration(@StringRes val titleRes: Int) {
        companion object {
            fun fromSubmissionMeasurementTypeOrNull(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType?): RadioImageUiConfiguration? {
                return submissionMeasurementType?.let {
                    when (submissionMeasurementType) {
                        // The outer let already rules out null, so this when only decides which
                        // non-null types are supported.
                        TrackerMeasurement.SubmissionMeasurementType.SLEEP_QUALITY -> fromSleepQuality()
                        else -> null
                    }
                }
            }

            private fun fromSleepQuality() = RadioImageUiConfiguration(R.string.sleep_quality_label)
        }
    }
