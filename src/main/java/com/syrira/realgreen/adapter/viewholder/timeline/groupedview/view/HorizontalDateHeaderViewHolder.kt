package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import com.brisavio.utils.DateUtil
import com.syrira.realgreen.databinding.HorizontalHeaderThcBinding
import org.joda.time.DateTime

/**
 * The view holder of the date header in a horizontal layout
 */
class HorizontalDateHeaderViewHolder(private val binding: HorizontalHeaderThcBinding) : DateHeaderViewHolder(binding.root) {

    override fun onBind(data: Long) {
        // DateTime(long) reads epoch milliseconds in the default time zone.
        val dateTime = DateTime(data)
        binding.header.text = DateUtil.getMonthAndDate(dateTime)
    }
}
