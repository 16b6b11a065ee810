/*
 * Supplies the info block's texts for auto tracking: the button always shows the
 * enable-auto-tracking string, while the hint depends on whether the tracker is already
 * auto-tracked.
 */
package com.syrira.realgreen.origami.presentation.details.info.model

import android.content.res.Resources
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType

class AutoTrackHintContainer(
    private val trackerType: OrigamiTrackerType,
    private val isAutoTracked: Boolean
) : InfoBlockHintContainer() {

    override fun provideAtionButtonText(resources: Resources): CharSequence {
        return resources.getString(R.string.origami_enable_auto_tracking_message)
    }

    override fun provideHint(resources: Resources): CharSequence {
        return if (isAutoTracked) {
            // The tracker title is lowercased, using the default locale, before it is put into the
            // formatted message.
            val trackerTitle = resources.getString(trackerType.trackerTitleResource).toLowerCase()
            resources.getString(R.string.origami_info_auto_track_message, trackerTitle)
        } else {
            resources.getString(R.string.origami_info_not_auto_track_message)
        }
    }

}
