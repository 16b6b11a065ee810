/*
 * Opens the settings screen for one tracker source by passing the token and source type to
 * SettingsFragment as "EXTRA_SOURCE_TOKEN" and "EXTRA_SOURCE_TYPE" in the intent's bundle.
 */
package com.syrira.realgreen.origami.tool

import android.content.Context
import android.os.Bundle
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.origami.presentation.settings.SettingsFragment

class OrigamiSettingsSourceDestination(val token: String?, private val sourceType: Source.SourceType) : DeepLinkDestination {

    companion object {
        /**
         * The query parameter name that OrigamiSettingsLinkParser reads the token from.
         */
        const val CODE_PARAMETER_NAME = "code"
    }

    override fun start(context: Context, asPush: Boolean) {
        context.startActivity(
            RootNavigator.makeIntent(
                SettingsFragment::class.java,
                Bundle().apply {
                    // The token may be null, and then it is stored as a null string extra.
                    putString("EXTRA_SOURCE_TOKEN", token)
                    putSerializable("EXTRA_SOURCE_TYPE", sourceType)
                }
            )
        )
    }
}
