/*
 * Fills a two-line list row with a title, a subtitle and a left icon, and reports taps on the icon
 * to the listener given at construction.
 */
package com.syrira.realgreen.core.tool.listadapter.viewholder

import android.view.View
import com.syrira.realgreen.core.databinding.LeftIconTwoLineListItemBinding
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.data.TwoLineIconListItem
import com.syrira.realgreen.core.tool.listadapter.data.TwoLineIconListItemField

/**
 * Icon taps go to itemListener directly, not through the base listener property, which would cover
 * the whole row.
 */
class LeftIconTwoLineListItemViewHolder(
    private val binding: LeftIconTwoLineListItemBinding,
    private val itemListener: ItemClickListener<TwoLineIconListItem<TwoLineIconListItemField>>,
) : BindableViewHolder<TwoLineIconListItem<TwoLineIconListItemField>>(binding.root) {

    override fun onBind(item: TwoLineIconListItem<TwoLineIconListItemField>) {
        binding.container.title.text = item.title
        binding.container.subtitle.text = item.subtitle
        binding.leftIcon.setImageResource(item.icon)
        // A new listener is set on each bind so a reused row sends its current item, not one bound
        // before recycling.
        binding.leftIcon.setOnClickListener(View.OnClickListener { view: View? ->
            itemListener.onClick(
                item
            )
        })
    }
}
