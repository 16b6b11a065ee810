/*
 * Creates a new LogoLeftCard under the tag logoLeft; the one-argument constructor means no XML
 * attributes apply.
 */
package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder

class LogoLeftItemBuilder : ItemBuilder<WalletCardBase> {
    override val tag: String = "logoLeft"

    override fun build(context: Context): LogoLeftCard {
        return LogoLeftCard(context)
    }

}
