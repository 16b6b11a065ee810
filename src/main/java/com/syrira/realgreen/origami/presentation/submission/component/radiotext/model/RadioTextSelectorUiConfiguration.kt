/*
 * Maps a submission measurement type to the ordered string resource ids used as radio labels. Only
 * RELATIONSHIP_LEVEL yields a configuration; every other type, and null, yields null.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiotext.model

import com.syrira.realgreen.origami.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

data class RadioTextSelectorUiConfiguration (
    val labelList: List<Int>
) {
    companion object{
        fun fromSubmissionMeasurementTypeOrNull(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType?): RadioTextSelectorUiConfiguration?{
            return when(submissionMeasurementType){
                TrackerMeasurement.SubmissionMeasurementType.RELATIONSHIP_LEVEL -> fromRelationshipLevel()
                else -> null
            }
        }

        /**
         * Three labels, kept in display order from first to third.
         */
        private fun fromRelationshipLevel() = RadioTextSelectorUiConfiguration(listOf(
            R.string.origami_relationship_1,
            R.string.origami_relationship_2,
            R.string.origami_relationship_3)
        )
    }
}
