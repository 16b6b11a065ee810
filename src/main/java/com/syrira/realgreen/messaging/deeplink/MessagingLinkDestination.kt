/*
 * Deep-link target that starts the root navigator on the sponsor list fragment, built with a false
 * bundle flag; the asPush argument is ignored.
 */
package com.syrira.realgreen.messaging.deeplink

import android.content.Context
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.messaging.screens.sponsor.SponsorListFragment

class MessagingLinkDestination : DeepLinkDestination {
    override fun start(context: Context, asPush: Boolean) {
        context.startActivity(RootNavigator.makeIntent(SponsorListFragment::class.java,
                SponsorListFragment.makeBundle(false)))
    }
}
