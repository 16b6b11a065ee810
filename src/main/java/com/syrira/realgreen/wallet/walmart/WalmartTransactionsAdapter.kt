/*
 * Adapter for the purse transaction list built by WalmartCardDetailTransactionsFragment, whose
 * rows are a summary object, a title string and individual transactions. It registers three
 * builders through itemFactory and, unlike WalmartDetailAdapter, needs no casts because they
 * already match ItemBuilder<ViewDisplay<Any>>.
 */
package com.syrira.realgreen.wallet.walmart

import com.syrira.realgreen.view.walmart.transactions.GenericListTitleBuilder
import com.syrira.realgreen.wallet.walmart.transactions.WalmartPurseSummaryBuilder
import com.syrira.realgreen.wallet.walmart.transactions.WalmartTransactionDetailDisplayBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.GenericAdapter
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.ItemFactory
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

class WalmartTransactionsAdapter(data: List<Any>) : GenericAdapter(data) {

    override val itemFactory = object : ItemFactory<ViewDisplay<Any>>() {
        override val builders = listOf<ItemBuilder<ViewDisplay<Any>>>(
            WalmartPurseSummaryBuilder(),
            WalmartTransactionDetailDisplayBuilder(),
            GenericListTitleBuilder()
        )
    }
}
