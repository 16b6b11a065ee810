/*
 * Base DiffUtil callback that holds the lists passed to setData and reports their sizes;
 * subclasses compare items through oldList and newList.
 */
package com.syrira.realgreen.origami.arc.list

import androidx.recyclerview.widget.DiffUtil

abstract class DiffCallback<E>: DiffUtil.Callback() {

    protected var oldList: List<E> = ArrayList()
        set
    protected var newList: List<E> = ArrayList()
        set

    /**
     * Call this before the diff runs; both lists start empty, so a callback without data reports
     * zero items.
     */
    fun setData(oldList: List<E>, newList: List<E>) {
        this.oldList = oldList
        this.newList = newList
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
