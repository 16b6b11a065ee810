package com.syrira.realgreen.core.util.link

import com.syrira.realgreen.core.configuration.feature.FeatureToggleType

/**
 * A simple abstract class for parser linked to a feature
 *
 *
 *
 * This class will manage the feature toggle *in a smart way*, I mean there is a lot of code which checks if a feature is enabled or not.
 * This can have quite a bad cost on legibility and code complexity, here we have a nice contract to respect and the toggle checks are always in the same place:
 * in the parse method.
 *
 */
abstract class FeatureLinkParser(private val type: FeatureToggleType) : LinkParser {

    /**
     * Final, so a subclass cannot skip the toggle check. A null from actualParse passes through,
     * which lets the dispatcher try the next parser.
     */
    final override fun parse(url: String): DeepLinkDestination? {
        val destination = actualParse(url)

        return if(destination != null) {
            if (!DeepLinkDispatcher.isFeatureSupported(type))
                // A disabled feature still claims the link, which stops the dispatcher from
                // falling back to UndefinedDestination.
                UnavailableFeatureDestination
            else
                destination
        } else {
            null
        }
    }

    protected abstract fun actualParse(url: String): DeepLinkDestination?
}
