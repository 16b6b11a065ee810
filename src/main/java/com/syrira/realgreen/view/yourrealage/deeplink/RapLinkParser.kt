/*
 * Turns RealAge program deep-link URLs into navigation destinations. parse first drops URLs
 * outside the current environment domain. It then takes the first RootDestination whose regex,
 * built from the current root URL plus its path pattern, matches the whole URL. That entry must
 * pass the REALAGE_PROGRAM feature toggle and then builds the destination. Program names outside
 * the native list, or actions that are not valid, resolve to UndefinedDestination instead of the
 * native program screen.
 */
package com.syrira.realgreen.view.yourrealage.deeplink

import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.RootDeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.core.util.link.UndefinedDestination
import com.syrira.realgreen.core.util.link.extractQueryParametersAsMap
import com.syrira.realgreen.core.util.link.isUrlNotInTheCurrentEnvironmentDomain
import com.syrira.realgreen.core.util.link.queryCurrentFullRootUrl
import com.syrira.realgreen.realage.view.RealAgeProgramActivity
import com.syrira.realgreen.view.yourrealage.YourRealAgeTabItem
import com.syrira.realgreen.view.yourrealage.ui.YourRealAgeFragment

class RapLinkParser : LinkParser {

    companion object {
        private const val ASSESSMENT_ERROR_MESSAGE =
            "Don't use this method directly, or at least provide a valid url."

        // Programs that are handled natively in the app
        private val NATIVE_LIST =
            listOf("sleep", "stress", "nutrition", "activity", "manageanxiety")
    }

    /**
     * Declaration order matters because parse stops at the first entry whose pattern matches.
     */
    private enum class RootDestination(val pattern: String) {
        REALAGE_PROGRAM("/you/program") {
            override fun buildDestination(url: String) = RootDeepLinkDestination(
                YourRealAgeFragment.getInstance(
                    YourRealAgeTabItem.PROGRAM
                )
            )
        },
        /**
         * Matches one program segment plus an optional query string. For root +
         * "/programs/sleep?day=2", group 1 is "sleep" and the query parameters are forwarded. A
         * path with more segments fails here and falls through to REALAGE_PROGRAM_ACTION_MODIFIER.
         */
        REALAGE_PROGRAM_ASSESSMENT("/programs/(\\w+)(?:\\?.*)?") {
            val corruptedUrlErrorMessage: String = ASSESSMENT_ERROR_MESSAGE

            override fun buildDestination(url: String): DeepLinkDestination? = filter
                .matchEntire(url)
                ?.let {
                    // The throws here and below fire only if the URL does not match, and parse
                    // calls this only after the filter matched.
                    val program = it.groups[1]?.value ?: throw RuntimeException(
                        corruptedUrlErrorMessage
                    )
                    if (NATIVE_LIST.none { rapProgramName -> program.equals(rapProgramName, true) }) {
                        UndefinedDestination(url)
                    } else {
                        RealAgeProgramActivity.buildDeepLinkDestination(
                            category = program,
                            queryParameters = url.extractQueryParametersAsMap()
                        )
                    }
                }
                ?: throw RuntimeException(
                    corruptedUrlErrorMessage
                )
        },
        /**
         * Requires exactly three segments with no query string; the last may be empty, so
         * "/programs/sleep/log/" yields the modifier "".
         */
        REALAGE_PROGRAM_ACTION_MODIFIER("/programs/(\\w+)/(\\w+)/(\\w*)") {
            override fun buildDestination(url: String): DeepLinkDestination = filter
                .matchEntire(url)
                ?.let {
                    val program = it.groups[1]?.value ?: throw RuntimeException(
                        ASSESSMENT_ERROR_MESSAGE
                    )

                    if (NATIVE_LIST.none { rapProgramName -> program.equals(rapProgramName, true) }) {
                        UndefinedDestination(url)
                    } else {
                        val action = it.groups[2]?.value ?: throw RuntimeException(
                            ASSESSMENT_ERROR_MESSAGE
                        )
                        val modifier = it.groups[3]?.value ?: throw RuntimeException(
                            ASSESSMENT_ERROR_MESSAGE
                        )
                        // The action must appear in validActions exactly, with case-sensitive
                        // matching.
                        if (!isActionNative(action)) {
                            UndefinedDestination(url)
                        } else {
                            RealAgeProgramActivity.buildDeepLinkDestination(
                                category = program,
                                action = action,
                                modifier = modifier
                            )
                        }
                    }
                }
                ?: throw RuntimeException(
                    ASSESSMENT_ERROR_MESSAGE
                )

            private fun isActionNative(action: String): Boolean =
                RealAgeProgramActivity.DeepLinkActions.validActions.contains(action)
        };

        /**
         * Rebuilt on every access so it always follows the current root URL.
         */
        val filter
            get() = "${queryCurrentFullRootUrl()}$pattern".toRegex()

        /**
         * No entry overrides this, so every entry uses the same toggle check.
         */
        open fun isSupported() =
            DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.REALAGE_PROGRAM)

        abstract fun buildDestination(url: String): DeepLinkDestination?
    }


    override fun parse(url: String): DeepLinkDestination? =
        if (url.isUrlNotInTheCurrentEnvironmentDomain()) {
            null
        } else {
            // If the first matching entry is unsupported, takeIf yields null and no later entry is
            // tried. When nothing matches, the null entry counts as unsupported, and the result is
            // null.
            RootDestination.values().firstOrNull {
                it.filter matches url
            }.takeIf {
                it?.isSupported() ?: false
            }?.buildDestination(url)
        }
}
