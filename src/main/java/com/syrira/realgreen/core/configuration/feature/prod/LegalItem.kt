/*
 * Pairs a LegalType with its URL, which may be null; being a data class, it compares by value.
 */
package com.syrira.realgreen.core.configuration.feature.prod

data class LegalItem(
        val legalType: LegalType,
        val url: String?
)
