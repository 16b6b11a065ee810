/*
 * Fills a two-line list row with a title, a subtitle and a right icon, and reports taps on the
 * icon to the listener given at construction.
 */
package com.syrira.realgreen.core.tool.listadapter.viewholder

import android.view.View
import com.syrira.realgreen.core.databinding.RightIconTwoLineListItemBinding
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.data.TwoLineIconListItem
import com.syrira.realgreen.core.tool.listadapter.data.TwoLineIconListItemField

/**
 * Icon taps go to itemListener directly, not through the base listener property, which would cover
 * the whole row.
 */
class RightIconTwoLineListItemViewHolder(
    private val binding: RightIconTwoLineListItemBinding,
    private val itemListener: ItemClickListener<TwoLineIconListItem<TwoLineIconListItemField>>,
) : BindableViewHolder<TwoLineIconListItem<TwoLineIconListItemField>>(binding.root) {

    override fun onBind(item: TwoLineIconListItem<TwoLineIconListItemField>) {
        binding.container.title.text = item.title
        binding.container.subtitle.text = item.subtitle
        binding.rightIcon.setImageResource(item.icon)
        // A new listener is set on each bind so a reused row sends its current item, not one bound
        // before recycling.
        binding.rightIcon.setOnClickListener(View.OnClickListener { view: View? ->
            itemListener.onClick(
                item
            )
        })
    }
}
