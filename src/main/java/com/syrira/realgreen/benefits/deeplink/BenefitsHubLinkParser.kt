/*
 * Turns benefits hub URLs into deep-link destinations that open BenefitsHubFragment. parse returns
 * null for URLs outside the current domain, when the feature is off, or when the URL does not
 * match.
 */
package com.syrira.realgreen.benefits.deeplink

import android.content.Context
import com.syrira.realgreen.benefits.view.BenefitsHubFragment
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.core.util.link.isUrlNotInTheCurrentEnvironmentDomain
import com.syrira.realgreen.core.util.link.queryCurrentFullRootUrl
import kotlin.text.Regex

class BenefitsHubLinkParser : LinkParser {

    companion object {
        /**
         * Matches /you/benefits-hub, optional slashes, one optional segment without '/', '?' or
         * '^', and an optional query. For example, /you/benefits-hub/dental?a=1 captures dental,
         * and a second path segment makes the match fail.
         */
        const val BENEFITS_HUB = "/you/benefits-hub(?:/+)?([^?^/]+)?(?:\\?.*)?"
    }

    override fun parse(url: String): DeepLinkDestination? {

        if (url.isUrlNotInTheCurrentEnvironmentDomain()) {
            return null
        }
        if (!DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.BENEFITS_HUB)) {
            return null
        }
        Regex("${queryCurrentFullRootUrl().plus(BENEFITS_HUB)}").matchEntire(url)?.let { result ->
            val destinationId = result.groups[1]?.value ?: ""

            return object : DeepLinkDestination {
                /**
                 * Pushes the fragment when the context provides navigation; otherwise starts an
                 * activity that hosts the fragment with the same arguments.
                 */
                override fun start(context: Context, asPush: Boolean) {
                    (context as? NavigationProvider)?.let {
                        val fragment = BenefitsHubFragment.makeInstance(destinationId)
                        it.navigationController.goToNextFragment(fragment)
                    } ?: context.startActivity(RootNavigator.makeIntent(BenefitsHubFragment::class.java, BenefitsHubFragment.buildArguments(destinationId)))
                }
            }
        }
        return null
    }
}
