/*
 * Creates WalmartPurseCardDisplay views for list items, keyed by the full class name of the nested
 * WalmartCardDetail.Purse type. Each build call returns a new, empty display.
 */
package com.syrira.realgreen.wallet.walmart.details

import android.content.Context
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

class WalmartPurseCardBuilder : ItemBuilder<ViewDisplay<Any?>> {

    override val tag: String
        get() = WalmartCardDetail.Purse::class.java.name

    override fun build(context: Context): ViewDisplay<Any?> {
        return WalmartPurseCardDisplay(context)
    }
}
