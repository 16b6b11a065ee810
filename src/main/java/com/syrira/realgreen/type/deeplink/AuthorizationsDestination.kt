/*
 * Deep-link target that starts the authorizations screen; asPush is ignored.
 */
package com.syrira.realgreen.type.deeplink

import android.content.Context
import android.content.Intent
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.host.settings.authorizations.screen.AuthorizationsActivity

class AuthorizationsDestination : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        // The intent carries no extras, so every such link opens the same screen.
        val intent = Intent(context, AuthorizationsActivity::class.java)
        context.startActivity(intent)
    }
}
