/*
 * Supplies the list item builder for the Walmart purse summary, reporting the JVM class name of
 * WalmartTransactions as its tag and creating a fresh summary view on each build call.
 */
package com.syrira.realgreen.wallet.walmart.transactions

import android.content.Context

import com.syrira.realgreen.wallet.model.WalmartTransactions
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

internal class WalmartPurseSummaryBuilder : ItemBuilder<ViewDisplay<Any>> {
    override val tag: String
        get() = WalmartTransactions::class.java.name

    override fun build(context: Context): ViewDisplay<Any> {
        // The view implements ViewDisplay<Any?>, so this is an unchecked cast to ViewDisplay<Any>.
        return WalmartTransactionSummaryDisplay(context) as ViewDisplay<Any>
    }
}
