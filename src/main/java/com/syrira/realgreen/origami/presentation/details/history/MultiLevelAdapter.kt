/*
 * Narrows RootListAdapter to lists whose rows are bound by a BindableViewHolder of the same item
 * type T.
 */
package com.syrira.realgreen.origami.presentation.details.history

import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.origami.arc.list.RootListAdapter

abstract class MultiLevelAdapter<T : Any>(recyclerViewItems: List<T>) :
    RootListAdapter<T, BindableViewHolder<T>>(recyclerViewItems)
