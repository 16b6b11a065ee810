/*
 * Supplies a GenericAdapter with two item builders for a Walmart card detail list. The builders
 * are cast to ItemBuilder<ViewDisplay<Any>> so that both fit one list type, and GenericAdapter
 * receives them through itemFactory.
 */
package com.syrira.realgreen.wallet.walmart

import com.syrira.realgreen.wallet.walmart.details.WalmartDetailSummaryBuilder
import com.syrira.realgreen.wallet.walmart.details.WalmartPurseCardBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.GenericAdapter
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.ItemFactory
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

class WalmartDetailAdapter(data: List<Any>) : GenericAdapter(data) {

    override val itemFactory = object : ItemFactory<ViewDisplay<Any>>() {
        override val builders = listOf<ItemBuilder<ViewDisplay<Any>>>(
            WalmartDetailSummaryBuilder() as ItemBuilder<ViewDisplay<Any>>,
            WalmartPurseCardBuilder() as ItemBuilder<ViewDisplay<Any>>
        )
    }
}
