/*
 * Supplies the list item builder for individual Walmart transaction detail rows, tagged with the
 * JVM class name of WalmartTransactions.Detail and returning a new detail view on each build call.
 */
package com.syrira.realgreen.wallet.walmart.transactions

import android.content.Context

import com.syrira.realgreen.wallet.model.WalmartTransactions
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

internal class WalmartTransactionDetailDisplayBuilder : ItemBuilder<ViewDisplay<Any>> {
    override val tag: String
        get() = WalmartTransactions.Detail::class.java.name

    override fun build(context: Context): ViewDisplay<Any> {
        return WalmartTransactionDetailDisplay(context) as ViewDisplay<Any>
    }
}
