package com.syrira.realgreen.wallet.widgets.recycleView

import android.content.Context

abstract class ItemFactory<T : ViewDisplay<*>> {

    protected abstract fun getBuilders() : List<ItemBuilder<T>>

    /**
     * This list is computed once, on first access. getBuilders must keep a stable order, because
     * view types are indices into it.
     */
    val tagsByIndex by lazy { getBuilders().map {
            item -> item.getTag() }
    }

    fun queryTagIndex(tag : String) =
        getBuilders().indexOfFirst { item -> item.getTag() == tag }

    /**
     * Throws NoSuchElementException when no builder has this tag.
     */
    fun build(context : Context, tag : String) : T =
        getBuilders().first { item -> item.getTag() == tag }.build(context)
}
