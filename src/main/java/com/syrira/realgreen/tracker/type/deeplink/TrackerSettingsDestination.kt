/*
 * Deep-link target that launches the tracker settings screen through an explicit intent built from
 * the caller's context, carrying no extras.
 */
package com.syrira.realgreen.tracker.type.deeplink

import android.content.Context
import android.content.Intent

import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsActivity

class TrackerSettingsDestination : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        context.startActivity(Intent(context, TrackerSettingsActivity::class.java))
    }

}
