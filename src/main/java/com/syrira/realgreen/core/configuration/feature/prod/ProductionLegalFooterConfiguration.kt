package com.syrira.realgreen.core.configuration.feature.prod

import android.content.Context

import com.syrira.realgreen.core.configuration.feature.LegalFootersConfiguration

class ProductionLegalFooterConfiguration : LegalFootersConfiguration {

    var terms: NetConfResponse? = null

    var privacyPolicy: NetConfResponse? = null

    var healthInfoPolicy: NetConfResponse? = null

    var privacyCollectionStatement: NetConfResponse? = null

    override fun getTermsLink(): String? = terms?.url

    override fun getPrivacyPolicy(): String? = privacyPolicy?.url

    override fun getHealthInfoPolicy(): String? = healthInfoPolicy?.url

    override fun getPrivacyCollectionStatement(): String? = privacyCollectionStatement?.url

    /**
     * Link items whose URL is null are dropped. Licences and data download depend only on the
     * flags. The final order is alphabetical by the localized label, so the order of listOf has no
     * effect and can change with the locale.
     */
    override fun getLegalFooters(
        context: Context,
        includeLicenses: Boolean,
        includeDataDownload: Boolean,
    ): List<LegalItem> =
        listOf(
            if (includeLicenses) LegalItem(LegalType.LICENCES, null) else null,
            getTermsLink()?.let { LegalItem(LegalType.TERMS, it) },
            getPrivacyPolicy()?.let { LegalItem(LegalType.PRIVACY_POLICY, it) },
            if (includeDataDownload) LegalItem(LegalType.DATA_DOWNLOAD, null) else null,
            getHealthInfoPolicy()?.let { LegalItem(LegalType.HEALTH_INFO_POLICY, it) },
            getPrivacyCollectionStatement()?.let { LegalItem(LegalType.PRIVACY_COLLECTION_STATEMENT, it) },
        ).filterNotNull().sortedBy { context.getString(it.legalType.resId) }
}
