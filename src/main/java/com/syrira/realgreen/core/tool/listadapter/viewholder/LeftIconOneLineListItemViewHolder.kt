/*
 * Fills a one-line list row with a title and a left icon; the base bind stores the item and then
 * calls onBind.
 */
package com.syrira.realgreen.core.tool.listadapter.viewholder

import android.view.View
import com.syrira.realgreen.core.databinding.LeftIconOneLineListItemBinding
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.data.OneLineIconListItem
import com.syrira.realgreen.core.tool.listadapter.data.OneLineIconListItemField

/**
 * itemListener is kept apart from the base listener property, which would attach to the whole row
 * rather than only the icon.
 */
class LeftIconOneLineListItemViewHolder(
    private val binding: LeftIconOneLineListItemBinding,
    private val itemListener: ItemClickListener<OneLineIconListItem<OneLineIconListItemField>>,
) : BindableViewHolder<OneLineIconListItem<OneLineIconListItemField>>(binding.root) {

    override fun onBind(item: OneLineIconListItem<OneLineIconListItemField>) {
        binding.container.title.text = item.title
        binding.leftIcon.setImageResource(item.icon)
        // setOnClickListener replaces any earlier listener, so a recycled holder reports the item
        // from its latest bind.
        binding.leftIcon.setOnClickListener(View.OnClickListener { view: View? ->
            itemListener.onClick(
                item
            )
        })
    }
}
