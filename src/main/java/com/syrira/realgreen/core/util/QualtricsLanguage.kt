/*
 * Maps a Java locale to a survey language by comparing its full language tag, ignoring case.
 */
package com.syrira.realgreen.core.util

import java.util.Locale
import kotlin.jvm.JvmStatic

enum class QualtricsLanguage(val languageTag: String, val queryLanguage: String) {
    ES("es-US", "ES")
    ;

    companion object {
        @JvmStatic
        fun getQualtricsLanguage(locale: Locale): QualtricsLanguage? = values().firstOrNull { it.languageTag.equals(locale.toLanguageTag(), ignoreCase = true) }
    }
}
