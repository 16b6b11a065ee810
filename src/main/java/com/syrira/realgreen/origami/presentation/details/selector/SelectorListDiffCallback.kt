/*
 * Compares selector items by equality for both identity and content, so a changed item is reported
 * as a removal plus an insertion, and areContentsTheSame returns true whenever it is reached.
 */
package com.syrira.realgreen.origami.presentation.details.selector

import com.syrira.realgreen.origami.arc.list.DiffCallback
import com.syrira.realgreen.origami.presentation.details.selector.model.SelectorModel

internal class SelectorListDiffCallback : DiffCallback<SelectorModel>() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem == newItem
    }
}
