/*
 * Builds language-targeted Qualtrics survey URLs and reads the NPS survey feature toggle. The
 * companion holds the identifiers and the URL key used with Qualtrics.
 */
package com.syrira.realgreen.core.util

import android.net.Uri
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil

@Suppress("RedundantVisibilityModifier")
class QualtricsUtil {

    companion object {
        const val INTERCEPT_ID = "YOUR_INTERCEPT_ID"
        const val ZONE_ID = "YOUR_ZONE_ID"
        const val KEY_TARGET_URL = "targetURL"
        const val BRAND_ID = "YOUR_BRAND_ID"
        private const val QUERY_LANGUAGE = "Q_Language"

        public fun getLanguageTargetSurveyUrl(surveyUrl: String): String {
            // The app's supported locale decides the language. A locale with no QualtricsLanguage
            // returns surveyUrl unchanged.
            val qualtricsLanguage: QualtricsLanguage? = QualtricsLanguage.getQualtricsLanguage(LocaleCoreUtil.getSupportedJavaLocale())
            return qualtricsLanguage?.let {
                val propertyName = QUERY_LANGUAGE
                val newQueryParam = qualtricsLanguage.queryLanguage
                val uri = Uri.parse(surveyUrl)
                // appendQueryParameter adds to the existing query and does not replace it, so a
                // URL whose query is a=1 becomes a=1&Q_Language=ES. Any Q_Language already present
                // stays alongside the new one.
                val newUri = uri.buildUpon().appendQueryParameter(propertyName, newQueryParam).build()
                newUri.toString()
            } ?: surveyUrl
        }

        fun isQualtricsEnabled(): Boolean {
            // A new ConfigurationManager is created on every call, and the NPS_SURVEY toggle
            // decides the result.
            return ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.NPS_SURVEY)
        }
    }
}
