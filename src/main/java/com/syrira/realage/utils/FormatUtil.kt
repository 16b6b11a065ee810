/*
 * Parses a dot-separated page token such as "3.7" into module id 3 and page id 7.
 */
package com.syrira.realage.utils

import kotlin.text.Regex

object FormatUtil {
    fun getModuleId(pageToken: String): Int =
        pageToken.split(Regex("\\.")).toTypedArray()[0].toInt()

    fun getPageId(pageToken: String): Int =
        pageToken.split(Regex("\\.")).toTypedArray()[1].toInt()
}
