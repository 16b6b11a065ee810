/*
 * Supplies the info block's texts for trackers whose tracking condition can be switched off. The
 * button text is always the same, and the hint is picked by tracker type only when the condition
 * is off.
 */
package com.syrira.realgreen.origami.presentation.details.info.model

import android.content.res.Resources
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType

class ConditionalTrackHintContainer(
    private val trackerType: OrigamiTrackerType,
    private val isConditionTurnedOff: Boolean

) : InfoBlockHintContainer() {

    override fun provideAtionButtonText(resources: Resources): CharSequence {
        return resources.getString(R.string.origami_history_conditional_button)
    }

    /**
     * Returns a hint only when the tracking condition is turned off; otherwise an empty string.
     */
    override fun provideHint(resources: Resources): CharSequence {
        return if (isConditionTurnedOff) {
            // Only ALCOHOL, BLOOD_GLUCOSE, SMOKE and MEDICATION_GROUP have a condition-off
            // message. Any other type, for example STEPS, falls through to else and gives an empty
            // hint even when the condition is off.
            when (trackerType) {
                OrigamiTrackerType.ALCOHOL -> resources.getString(R.string.origami_info_configuration_off_alcohol)
                OrigamiTrackerType.BLOOD_GLUCOSE -> resources.getString(R.string.origami_info_configuration_off_blood_glucose)
                OrigamiTrackerType.SMOKE -> resources.getString(R.string.origami_info_configuration_off_smoke)
                OrigamiTrackerType.MEDICATION_GROUP -> resources.getString(R.string.origami_info_configuration_off_medication)
                else -> ""
            }
        } else {
            ""
        }
    }

}
