/*
 * Abstract view holder bound with a Long; subclasses supply onBind to render it as a header.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import android.view.View
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder

abstract class DateHeaderViewHolder(private val itemViews: View) : BindableViewHolder<Long>(itemViews)
