/*
 * Maps a submission measurement type to the string resources a radio-button selector shows: a
 * title and an ordered list of option labels. Only DIET_MEAL_QUANTITY yields a configuration,
 * which is built by a private helper. Every other type, and null, yields null, so callers can
 * treat the component as unsupported.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiobutton.model

import androidx.annotation.StringRes
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

data class RadioButtonSelectorUiConfiguration(
    @StringRes val titleRes: Int,
    @StringRes val labelList: List<Int>
) {
    companion object {
        fun fromSubmissionMeasurementTypeOrNull(
            submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType?
        ): RadioButtonSelectorUiConfiguration? {
            return when (submissionMeasurementType) {
                TrackerMeasurement.SubmissionMeasurementType.DIET_MEAL_QUANTITY -> {
                    fromDietMealQuantity()
                }
                // component is not supported by the provided submissionMeasurementType
                else -> null
            }
        }

        private fun fromDietMealQuantity(): RadioButtonSelectorUiConfiguration {
            // The labels run from the xs size to xl in display order, so a label's index is its
            // option position. The title uses the shared quantity string.
            return RadioButtonSelectorUiConfiguration(
                titleRes = R.string.quantity,
                labelList = listOf(
                    R.string.detailed_tracker_type_name_diet_size_xs,
                    R.string.detailed_tracker_type_name_diet_size_s,
                    R.string.detailed_tracker_type_name_diet_size_m,
                    R.string.detailed_tracker_type_name_diet_size_l,
                    R.string.detailed_tracker_type_name_diet_size_xl,
                )
            )
        }
    }
}
