/*
 * Creates WalmartDetailSummary views for list items, keyed by the full class name of
 * WalmartCardDetail. Each build call returns a new, empty summary view.
 */
package com.syrira.realgreen.wallet.walmart.details

import android.content.Context
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

class WalmartDetailSummaryBuilder : ItemBuilder<ViewDisplay<Any?>> {
  override val tag: String
    get() = WalmartCardDetail::class.java.name

  override fun build(context: Context): ViewDisplay<Any?> {
    return  WalmartDetailSummary(context)
  }
}
