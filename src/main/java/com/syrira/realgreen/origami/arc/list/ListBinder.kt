package com.syrira.realgreen.origami.arc.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Keeps the list an adapter last showed and, for each new list, works out with the given
 * DiffCallback what changed, handing the result to the listener so the adapter can dispatch it.
 * The diff is calculated on the calling thread.
 */
class ListBinder<E>(private val diffCallback: DiffCallback<E>) {

    interface OnDataChangeListener {
        fun onChange(diffResult: DiffUtil.DiffResult?)
    }

    private var listener: OnDataChangeListener? = null

    /**
     * A copy of the last list passed in, so later changes to the caller's list do not leak into
     * the next diff.
     */
    private var currentList: List<E> = emptyList()

    fun setOnDataChangeListener(listener: OnDataChangeListener?) {
        this.listener = listener
    }

    fun notifyDataChange(newList: List<E>) {
        val newItems = newList.toList()
        diffCallback.setData(currentList, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        currentList = newItems
        listener?.onChange(diffResult)
    }
}
