/*
 * Opens the settings screen by starting an activity from an intent that RootNavigator builds for
 * SettingsFragment, with "key_add_to_stack" set to true in its arguments bundle.
 */
package com.syrira.realgreen.origami.tool

import android.content.Context
import android.os.Bundle
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.origami.presentation.settings.SettingsFragment

class OrigamiSettingsDestination : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        context.startActivity(
            RootNavigator.makeIntent(
                SettingsFragment::class.java,
                Bundle().apply { putBoolean("key_add_to_stack", true) }
            )
        )
    }
}
