package com.syrira.realgreen.core.util.link

import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import kotlin.jvm.JvmStatic

/**
 * deep link dispatcher that can parse deep links and dispatch them to the right destinations, without any other system than asking a list of registered parsers.
 *
 *
 *
 * Instances of `LinkParser` can be registered to this dispatcher at any time, if no parser is ever registered
 * the list will be empty and every link will resolve to an [UndefinedDestination].
 */
object DeepLinkDispatcher {

    /**
     * Registration order is priority order. parse returns the first non-null destination, so an
     * earlier parser shadows later ones for the same URL.
     */
    private val parsers = ArrayList<LinkParser>()

    // The following field exists for test purpose only, it is sometimes useful to bypass features availability checks.
    var overrideFeatureAvailabilityForTests = false

    /**
     * Register all the link parser. This step is mandatory, it should be done from the host app before the first deep link is parsed obviously.
     *
     * @param parsers the list of parsers
     */
    @JvmStatic
    fun registerParsers(vararg parsers: LinkParser) {
        // Parsers are appended without de-duplication and are never removed, so registering the
        // same parser twice makes it run twice per link.
        this.parsers.addAll(parsers)
    }

    /**
     * Parse a raw link before open the right destination.
     * The destination may return the [com.syrira.realgreen.core.util.link.UndefinedDestination] an an UndefinedDestination means we have called
     * all the registered parsers and no parser knows how to deal with the link
     *
     * @param url       the URL to process
     * @return the link destination if anything went well.
     */
    @JvmStatic
    fun parse(url: String): DeepLinkDestination {
        for (parser in parsers) {
            val destination = parser.parse(url)
            if (destination != null) {            // Kind of nice smart cast, we return a destination and not a possibly undefined value.
                return destination
            }
        }
        // Reached when no parsers are registered or none matched. The raw url then goes to the web
        // page fallback.
        return UndefinedDestination(url)  // no parser handled the link
    }

    fun isFeatureSupported(feature: FeatureToggleType): Boolean {
        // When the test override is true the check short-circuits and the configuration is never
        // read.
        return overrideFeatureAvailabilityForTests || ConfigurationManager().configuration.isFeatureEnabled(feature)
    }

}
