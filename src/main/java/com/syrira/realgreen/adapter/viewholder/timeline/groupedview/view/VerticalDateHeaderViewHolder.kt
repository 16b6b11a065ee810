package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import com.brisavio.utils.DateUtil
import com.syrira.realgreen.databinding.VerticalHeaderThcBinding
import org.joda.time.DateTime

/**
 * The view holder of the date header in a vertical layout
 */
class VerticalDateHeaderViewHolder(private val binding: VerticalHeaderThcBinding) : DateHeaderViewHolder(binding.root) {

    override fun onBind(data: Long) {
        binding.header.text = DateUtil.getMonthAndDate(DateTime(data))
    }
}
