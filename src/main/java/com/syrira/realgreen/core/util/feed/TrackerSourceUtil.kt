package com.syrira.realgreen.core.util.feed

import android.content.Context

object TrackerSourceUtil {

    /**
     * Gets the source string followed by a " · " separator, or an empty string if the source is not set
     * @param context
     * @param trackerSource
     * @param sourceInfo currently ignored
     * @return the source followed by a separator, or an empty string if the source is not set
     */
    @JvmStatic
    fun getSourceWithInfo(context: Context, trackerSource: String?, @Suppress("UNUSED_PARAMETER") sourceInfo: String? = null): String {
        var sourceString = ""

        // Both null and empty give "", but whitespace-only sources are kept.
        if (!trackerSource.isNullOrEmpty()) {
            // The trailing middle dot and space let callers append text directly.
            sourceString = String.format("%s \u00B7 ", trackerSource)
        }

        return sourceString
    }
}
