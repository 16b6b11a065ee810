/*
 * Root fragment contract with no-op defaults for tab reselection and incoming new intents.
 */
package com.syrira.realgreen.core.mvp2.patterns

import android.content.Intent
import com.syrira.realgreen.core.navigation.RootFragment

interface SimplifiedRootFragment : RootFragment {
    override fun handleReselectedEvent() = Unit

    override fun onNewIntent(intent: Intent) = Unit
}
