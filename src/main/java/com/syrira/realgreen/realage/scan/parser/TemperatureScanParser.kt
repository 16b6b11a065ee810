/*
 * Turns a deep link into a temperature scan destination only when its path is exactly the single
 * segment "scanner" and it carries a sponsorReference query parameter; in every other case parse
 * returns null.
 */
package com.syrira.realgreen.realage.scan.parser

import android.net.Uri
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class TemperatureScanParser: LinkParser {
    companion object {
        private const val SCANNER_PATH_SEGMENT = "scanner"
        private const val SPONSOR_REFERENCE_KEY = "sponsorReference"
        private const val SEPARATOR = "?"
    }
    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)

        var destination: TemperatureScanDestination? = null
        if (uri.pathSegments.size == 1) {
            if (uri.pathSegments[0] == SCANNER_PATH_SEGMENT) {
                uri.getQueryParameter(SPONSOR_REFERENCE_KEY)?.let {
                    // Keeps only the text before the first "?", e.g. "abc?x=1" gives "abc"; split
                    // always returns at least one element, so query[0] exists even when there is
                    // no "?".
                    val query= it.split(SEPARATOR)
                    destination = TemperatureScanDestination(query[0])
                }
            }
        }

        return destination
    }
}
