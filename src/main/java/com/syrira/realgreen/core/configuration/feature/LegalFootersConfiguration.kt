/*
 * Legal footer configuration. It builds a list of LegalItem entries for a Context, taking flags
 * named for licenses and data download, and exposes privacy, terms and health-info links, each of
 * which may be null.
 */
package com.syrira.realgreen.core.configuration.feature

import android.content.Context
import com.syrira.realgreen.core.configuration.feature.prod.LegalItem

interface LegalFootersConfiguration : FeatureConfiguration {
    fun getLegalFooters(context: Context, includeLicenses: Boolean, includeDataDownload: Boolean): List<LegalItem>

    val privacyPolicy: String?

    val termsLink: String?

    val healthInfoPolicy: String?

    val privacyCollectionStatement: String?
}
