/*
 * Turns optional link responses for terms, privacy policy, health info policy and privacy
 * collection statement into URL getters and a list of legal footer items. Each URL getter yields
 * null when its response is absent. getLegalFooters builds the candidates, drops the absent ones
 * and sorts the rest by localized title, so the order follows the context's language.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.google.gson.annotations.SerializedName
import android.content.Context

import com.syrira.realgreen.core.configuration.feature.LegalFootersConfiguration

class ProductionLegalFooterConfiguration : LegalFootersConfiguration {

    var terms: NetConfResponse? = null

    @SerializedName("privacyPolicy")
    var privacyPolicyLink: NetConfResponse? = null

    @SerializedName("healthInfoPolicy")
    var healthInfoPolicyLink: NetConfResponse? = null

    @SerializedName("privacyCollectionStatement")
    var privacyCollectionStatementLink: NetConfResponse? = null

    override val termsLink: String? get() = terms?.url

    override val privacyPolicy: String? get() = privacyPolicyLink?.url

    override val healthInfoPolicy: String? get() = healthInfoPolicyLink?.url

    override val privacyCollectionStatement: String? get() = privacyCollectionStatementLink?.url

    /**
     * Licences and data download carry no URL and appear only when their flag is set. For example,
     * with both flags false and only terms present, the result is a single TERMS item.
     */
    override fun getLegalFooters(
        context: Context,
        includeLicenses: Boolean,
        includeDataDownload: Boolean,
    ): List<LegalItem> =
        listOf(
            if (includeLicenses) LegalItem(LegalType.LICENCES, null) else null,
            termsLink?.let { LegalItem(LegalType.TERMS, it) },
            privacyPolicy?.let { LegalItem(LegalType.PRIVACY_POLICY, it) },
            if (includeDataDownload) LegalItem(LegalType.DATA_DOWNLOAD, null) else null,
            healthInfoPolicy?.let { LegalItem(LegalType.HEALTH_INFO_POLICY, it) },
            privacyCollectionStatement?.let { LegalItem(LegalType.PRIVACY_COLLECTION_STATEMENT, it) },
        ).filterNotNull().sortedBy { context.getString(it.legalType.resId) }
}
