/*
 * Maps a submission measurement type to the string resources for a negative button and the dialog
 * it opens. The companion lookup is the entry point, and a null result means the type gets no such
 * button.
 */
package com.syrira.realgreen.origami.presentation.submission.component.negativebutton.model

import androidx.annotation.StringRes
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

data class NegativeButtonUiConfiguration(
    /** Button information */
    @StringRes val buttonRes: Int,

    /** Dialog information */
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val positiveButtonRes: Int,
    @StringRes val negativeButtonRes: Int,
) {
    companion object {
        /**
         * Returns a configuration only for SLEEP_NO_SLEEP_FLAG_TO_SHOW. A null type or any other
         * type yields null, so callers must handle the absent case.
         */
        fun fromSubmissionMeasurementTypeOrNull(
            submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType?
        ): NegativeButtonUiConfiguration? =
            when(submissionMeasurementType) {
                SubmissionMeasurementType.SLEEP_NO_SLEEP_FLAG_TO_SHOW -> fromNoSleepFlag()
                else -> null
            }

        private fun fromNoSleepFlag() =
            NegativeButtonUiConfiguration(
                buttonRes = R.string.i_wasnt_sleeping,
                titleRes = R.string.i_wasnt_sleeping_title,
                messageRes = R.string.i_wasnt_sleeping_description,
                positiveButtonRes = R.string.btn_delete,
                negativeButtonRes = R.string.btn_cancel
            )
    }
}
