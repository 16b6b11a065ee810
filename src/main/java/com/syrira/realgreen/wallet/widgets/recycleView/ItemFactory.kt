package com.syrira.realgreen.wallet.widgets.recycleView

import android.content.Context

abstract class ItemFactory<T : ViewDisplay<*>> {

    protected abstract val builders : List<ItemBuilder<T>>

    /**
     * This list is computed once, on first access. builders must keep a stable order, because
     * view types are indices into it.
     */
    val tagsByIndex by lazy { builders.map {
            item -> item.tag }
    }

    fun queryTagIndex(tag : String) =
        builders.indexOfFirst { item -> item.tag == tag }

    /**
     * Throws NoSuchElementException when no builder has this tag.
     */
    fun build(context : Context, tag : String) : T =
        builders.first { item -> item.tag == tag }.build(context)
}
