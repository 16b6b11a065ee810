/*
 * Turns a deep link URL into a FindDoctorDestination when its first path segment is exactly
 * "find-a-doctor".
 */
package com.syrira.realgreen.finddoctor.deeplink

import android.net.Uri
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.util.link.FeatureLinkParser

/**
 * Parser for deep link to the find a doctor feature
 */
class FindDoctorLinkParser : FeatureLinkParser(FeatureToggleType.FIND_A_DOCTOR) {

    override fun actualParse(url: String): FindDoctorDestination? {
        val uri = Uri.parse(url)
        // A path like "/find-a-doctor/x" matches. A URL with no path makes getOrNull(0) null, so
        // the method returns null.
        return if ("find-a-doctor" == uri.pathSegments.getOrNull(0)) FindDoctorDestination() else null
    }
}
