/*
 * When a session is signed in, turns a web link into the auth host's session login URL, which
 * redirects to that link with embedded=true and carries the stored access token. Otherwise the
 * link is returned unchanged.
 */
package com.syrira.realgreen.core.util

import android.net.Uri
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.repository.PreferenceStore
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object SCAuthWrapper {

    fun wrapLinkWithAuth(webUrlString: String): String {
        var url = webUrlString
        if (Session.isSignIn()) {
            val networkConfiguration = ConfigurationManager().configuration.networkConfiguration
            val formattedEndpoint = "%s/session/login?grant_type=bearer&remember_me=true&redirect_uri=%s&access_token=%s"
            val host = networkConfiguration.getHostForFeature(NetworkConfigurationType.AUTH)
            // The embedded flag is added before encoding, so it travels inside redirect_uri and
            // not on the login URL itself.
            val uri = Uri.parse(webUrlString).buildUpon().appendQueryParameter("embedded", "true").toString()

            url = String.format(formattedEndpoint, host, encodeUrl(uri), PreferenceStore.getTicketSetting().accessToken)
        }
        return url
    }

    /**
     * If encoding fails, the raw URL is used as is.
     */
    private fun encodeUrl(url: String): String {
        return try {
            URLEncoder.encode(url, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            url
        }
    }
}
