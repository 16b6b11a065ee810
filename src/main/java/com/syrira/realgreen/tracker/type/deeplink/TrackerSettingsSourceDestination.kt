/*
 * Deep-link target that passes a redirect code and its source type to the tracker settings screen
 * through that screen's navigateTo helper.
 */
package com.syrira.realgreen.tracker.type.deeplink

import android.content.Context

import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsActivity

class TrackerSettingsSourceDestination (
    val token: String?,
    val sourceType: Source.SourceType
) : DeepLinkDestination {

    companion object {
        /**
         * Query parameter name the link parser reads the token from.
         */
        const val CODE_PARAMETER_NAME = "code"
    }

    override fun start(context: Context, asPush: Boolean) {
        TrackerSettingsActivity.navigateTo(context, token, sourceType)
    }
}
