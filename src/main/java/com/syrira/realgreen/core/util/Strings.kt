/*
 * Null-or-empty check for any CharSequence, plus the two count constants SINGULAR and PLURAL.
 */
package com.syrira.realgreen.core.util

import kotlin.jvm.JvmStatic

object Strings {
    @JvmStatic
    fun isNullOrEmpty(string: CharSequence?): Boolean {
        return string == null || string.isEmpty()
    }

    const val SINGULAR = 1
    const val PLURAL = Int.MAX_VALUE
}
