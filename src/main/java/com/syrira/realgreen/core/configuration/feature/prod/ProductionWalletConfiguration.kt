/*
 * Derives the rx id from the first saving card's id; it is null when the list is missing or empty,
 * or when that card has no id.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.WalletConfiguration

internal class ProductionWalletConfiguration : WalletConfiguration {

    override val rxId get() = savingCards?.firstOrNull()?.id
    private var savingCards: List<Card>? = null

    internal class Card {
        var id: String? = null
            private set
    }
}
