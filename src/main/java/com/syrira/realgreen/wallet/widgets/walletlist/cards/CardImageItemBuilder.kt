/*
 * Creates a new CardImageCard on each call under the tag cardImage, from the context alone, so no
 * XML attributes or style apply.
 */
package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder

class CardImageItemBuilder : ItemBuilder<WalletCardBase> {
    override val tag: String = "cardImage"

    override fun build(context: Context): CardImageCard {
        return CardImageCard(context)
    }
}
