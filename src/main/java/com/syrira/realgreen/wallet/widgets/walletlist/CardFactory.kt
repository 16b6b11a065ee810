/*
 * Supplies ItemFactory with the four card builders for the wallet list. WalletCardAdapter asks
 * this factory for a layout tag's index to use as the view type, then builds the card view from
 * the tag that index maps back to.
 */
package com.syrira.realgreen.wallet.widgets.walletlist

import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.ItemFactory
import com.syrira.realgreen.wallet.widgets.walletlist.cards.CardImageItemBuilder
import com.syrira.realgreen.wallet.widgets.walletlist.cards.DoubleLogoBuilder
import com.syrira.realgreen.wallet.widgets.walletlist.cards.LogoLeftItemBuilder
import com.syrira.realgreen.wallet.widgets.walletlist.cards.TitleOnlyBuilder
import com.syrira.realgreen.wallet.widgets.walletlist.cards.WalletCardBase

class CardFactory() : ItemFactory<WalletCardBase>() {
    override val builders: List<ItemBuilder<WalletCardBase>> = listOf(
        DoubleLogoBuilder(),
        LogoLeftItemBuilder(),
        TitleOnlyBuilder(),
        CardImageItemBuilder()
    )
}
