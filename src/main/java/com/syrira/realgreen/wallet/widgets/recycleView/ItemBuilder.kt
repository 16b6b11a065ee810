package com.syrira.realgreen.wallet.widgets.recycleView

import android.content.Context

/**
 * tag is this builder's key in ItemFactory. Lookups take the first match, so tags should be
 * unique.
 */
interface ItemBuilder<T : ViewDisplay<*>> {
    fun build(context : Context) : T
    val tag : String
}
