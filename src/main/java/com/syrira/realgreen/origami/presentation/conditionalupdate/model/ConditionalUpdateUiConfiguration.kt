/*
 * Maps a tracker type to the resource ids shown on a conditional-update page: the tracker's own
 * title and image, plus a page title and a page message string. Callers go through forTypeOrNull,
 * which hands each supported type to its own private builder. Each builder reads the title and
 * image straight from that enum constant and pairs them with page-specific strings. Unsupported
 * types yield null, so callers must handle a missing configuration.
 */
package com.syrira.realgreen.origami.presentation.conditionalupdate.model

import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType

/**
 * All four fields hold Android resource ids; pageMessage is a string resource id in the same way
 * as pageTitleRes.
 */
data class ConditionalUpdateUiConfiguration(
    val trackerTitleRes: Int,
    val trackerImageRes: Int,
    val pageTitleRes: Int,
    val pageMessage: Int,
) {
    companion object {
        /**
         * Only ALCOHOL, BLOOD_GLUCOSE, SMOKE and MEDICATION_GROUP produce a configuration; any
         * other type returns null. A new tracker type needs both a branch here and its own builder
         * before it gets a page.
         */
        fun forTypeOrNull(origamiTrackerType: OrigamiTrackerType): ConditionalUpdateUiConfiguration? =
            when (origamiTrackerType) {
                OrigamiTrackerType.ALCOHOL -> fromAlcohol()
                OrigamiTrackerType.BLOOD_GLUCOSE -> fromBloodGlucose()
                OrigamiTrackerType.SMOKE -> fromSmoke()
                OrigamiTrackerType.MEDICATION_GROUP -> fromMedication()
                else -> null
            }

        private fun fromAlcohol() = ConditionalUpdateUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.ALCOHOL.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.ALCOHOL.trackerImageResource,
            pageTitleRes = R.string.origami_history_conditional_alcohol_title,
            pageMessage = R.string.origami_history_conditional_alcohol_description,
        )

        private fun fromBloodGlucose() = ConditionalUpdateUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.BLOOD_GLUCOSE.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.BLOOD_GLUCOSE.trackerImageResource,
            pageTitleRes = R.string.origami_history_conditional_blood_glucose_title,
            pageMessage = R.string.origami_history_conditional_blood_glucose_description,
        )

        private fun fromSmoke() = ConditionalUpdateUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.SMOKE.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.SMOKE.trackerImageResource,
            pageTitleRes = R.string.origami_history_conditional_smoke_title,
            pageMessage = R.string.origami_history_conditional_smoke_description,
        )

        /**
         * Medication is looked up through MEDICATION_GROUP, the same constant forTypeOrNull routes
         * here, for both title and image.
         */
        private fun fromMedication() = ConditionalUpdateUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.MEDICATION_GROUP.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.MEDICATION_GROUP.trackerImageResource,
            pageTitleRes = R.string.origami_conditional_medication_title,
            pageMessage = R.string.origami_conditional_medication_message,
        )
    }
}
