/*
 * Finds the first ReminderDestination whose path segments form a prefix of the URL's path.
 */
package com.syrira.realgreen.type.deeplink

import android.net.Uri
import com.syrira.realgreen.core.util.link.LinkParser

class ReminderOnboardingParsers : LinkParser {

    override fun parse(url: String): ReminderDestination? {
        val uri = Uri.parse(url)
        return ReminderDestination.values().firstOrNull { data ->
            var pathPosition = 0
            // pathPosition moves forward one segment per check and is case-sensitive, so
            // /sleep-reminder/x still matches SLEEP_REMINDER because extra segments are not
            // examined.
            data.path.all { subPath ->
                subPath == uri.pathSegments.getOrNull(pathPosition++)
            }
        }
    }
}
