/*
 * Supplies a new TitleOnlyCard per call under the tag titleOnly, built from the context alone.
 */
package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder

class TitleOnlyBuilder : ItemBuilder<WalletCardBase> {
    override val tag: String = "titleOnly"

    override fun build(context: Context): TitleOnlyCard {
        return TitleOnlyCard(context)
    }
}
