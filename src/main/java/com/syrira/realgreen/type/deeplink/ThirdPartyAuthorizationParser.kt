/*
 * Maps URLs whose first path segment is "partner" to a destination holding their client_id and
 * redirect_uri query values, either of which may be null. Checks are put off until start. The
 * destination acts only when both values are non-empty. It then reads the AUTH host from a new
 * ConfigurationManager, builds an authorization-code link with getAuthLink and opens it through
 * ThirdPartyAppAuthenticationActivity. Other URLs yield null.
 */
package com.syrira.realgreen.type.deeplink

import android.content.Context
import android.net.Uri
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.util.customtabsactivity.ThirdPartyAppAuthenticationActivity
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class ThirdPartyAuthorizationParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val segments = uri.pathSegments

        return if ("partner" == segments.getOrNull(0)) {
            // An absent parameter gives null here, and the destination is still created, so the
            // parser claims every "partner" URL whatever its query.
            val clientId = uri.getQueryParameter(CLIENT_ID)
            val redirectUri = uri.getQueryParameter(REDIRECT_URI)
            ThirdPartyAuthorizationDestination(clientId, redirectUri)
        } else {
            null
        }
    }

    class ThirdPartyAuthorizationDestination(
        private val clientId: String?,
        private val redirectUri: String?
    ) : DeepLinkDestination {

        override fun start(context: Context, asPush: Boolean) {
            // If either value is null or empty, start returns without opening anything and without
            // showing an error screen.
            if (clientId?.isNotEmpty() == true && redirectUri?.isNotEmpty() == true) {
                val configurationManager = ConfigurationManager()
                val host = configurationManager.configuration.networkConfiguration.getHostForFeature(NetworkConfigurationType.AUTH)

                val link = getAuthLink(host, clientId, redirectUri)
                ThirdPartyAppAuthenticationActivity.startActivity(context, link)
            }
        }
    }

    companion object {
        const val CLIENT_ID = "client_id"
        const val REDIRECT_URI = "redirect_uri"

        /**
         * Client and redirect values are URL-encoded when inserted, except ':' and '/'. For example,
         * host "H", client "a" and redirect "r" give
         * "H/oauth2/authorize?response_type=code&client_id=a&redirect_uri=r".
         */
        private fun getAuthLink(host: String, clientId: String, redirectUri: String) =
            "$host/" +
                "oauth2/authorize?response_type=code" +
                "&client_id=${Uri.encode(clientId, ":/")}" +
                "&redirect_uri=${Uri.encode(redirectUri, ":/")}"
    }
}
