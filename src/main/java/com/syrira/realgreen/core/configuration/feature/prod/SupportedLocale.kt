/*
 * Wraps a hyphen-separated locale tag such as "en-US" and derives the language, region,
 * measurement system and java.util.Locale from its parts.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import java.util.Locale

data class SupportedLocale(var locale: String?, var localizedName: String?) {

    /**
     * For "en-US" this gives "en", and regionCode gives "US"; a tag with no hyphen is returned
     * whole here, and regionCode is null.
     */
    val languageCode: String? get() = locale?.split(*charArrayOf('-'))?.getOrNull(0)

    val regionCode: String? get() = locale?.split(*charArrayOf('-'))?.getOrNull(1)

    fun getMeasurementSystem(): MeasurementSystemType? {
        // The last hyphen part is matched case-insensitively against each type's msStandardType,
        // so a single-part tag is compared whole.
        val measurementSystemType = locale?.split(*charArrayOf('-'))?.last()
        return MeasurementSystemType.values().firstOrNull {
            it.msStandardType.equals(measurementSystemType, true)
        }
    }

    private fun getLangAndCountry(): Pair<String, String>? {
        val selectedLangAndCountry = locale?.split(*charArrayOf('-')) ?: return null

        // Tags with fewer than two parts yield null, making equalsToJavaLocale false and
        // toJavaLocale null; parts after the second are ignored.
        return if (selectedLangAndCountry.size > 1) {
            Pair(selectedLangAndCountry[0], selectedLangAndCountry[1])
        } else null
    }

    fun equalsToJavaLocale(javaLocale: Locale): Boolean {
        val langAndCountry = getLangAndCountry() ?: return false

        return javaLocale.language.equals(langAndCountry.first, true)
                && javaLocale.country.equals(langAndCountry.second, true)
    }

    fun toJavaLocale(): Locale? {
        val langAndCountry = getLangAndCountry() ?: return null

        try {
            return Locale(langAndCountry.first, langAndCountry.second)
        } catch (e: NullPointerException) {
            return null
        }
    }
}
