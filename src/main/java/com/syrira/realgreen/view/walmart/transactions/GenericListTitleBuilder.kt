/*
 * Builds GenericListTitle rows for the recycler item machinery, reporting the String class name
 * ("java.lang.String") as its tag.
 */
package com.syrira.realgreen.view.walmart.transactions

import android.content.Context
import com.syrira.realgreen.wallet.widgets.recycleView.ItemBuilder
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

class GenericListTitleBuilder : ItemBuilder<ViewDisplay<Any>> {
    override val tag: String
        get() = String::class.java.name

    override fun build(context: Context): ViewDisplay<Any> =
        GenericListTitle(context)
}
