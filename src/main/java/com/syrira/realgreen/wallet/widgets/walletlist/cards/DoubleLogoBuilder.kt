/*
 * Creates a new DoubleLogoCard on each call under the tag doubleLogo, built from the context
 * alone.
 */
package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder

class DoubleLogoBuilder : ItemBuilder<WalletCardBase> {
    override val tag: String = "doubleLogo"

    override fun build(context: Context): DoubleLogoCard {
        return DoubleLogoCard(context)
    }
}
