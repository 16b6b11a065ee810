/*
 * Builds an enrolment URL from the web app host for the network configuration and opens it with
 * NavigatorCoreUtil.toWebPage.
 */
package com.syrira.realgreen.core.util.webpage

import android.content.Context
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.util.NavigatorCoreUtil

class EnrolmentWebPage(private val linkPath: String, private val analyticsPage : String, private val originalSiteSection : String = "Timeline") : WebPage(linkPath, analyticsPage, originalSiteSection) {
    override fun openScreen(context: Context) {
        val networkConfiguration = ConfigurationManager().configuration.networkConfiguration
        val host = networkConfiguration.getHostForFeature(NetworkConfigurationType.WEBAPP)
        val path = linkPath
        // Host and path are joined as they are, with no separator added. A host "H" and path "/p"
        // give "H/p".
        val url = "$host$path"
        NavigatorCoreUtil.toWebPage(context, url, true, null, true)
    }
}
