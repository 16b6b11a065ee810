/*
 * Binds one health category row: it sets the category's image and name, reads the stored counts
 * from PreferenceStore under the category's count key, and shows the new-items badge only when the
 * new count is above zero.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import android.view.View
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.databinding.ItemHealthCategoryBinding

class HealthProfileViewHolder(
    private val binding: ItemHealthCategoryBinding
) : BindableViewHolder<HealthCategory>(binding.root) {

    override fun onBind(item: HealthCategory) {
        binding.categoryImageView.setImageResource(item.drawableId)
        binding.categoryNameTextView.setText(item.stringId)

        val categoryCount = PreferenceStore.getCategoryCount(item.prefsCountKey())

        val newCount = categoryCount.newCount
        binding.newItemsNotificationBadge.visibility = if (newCount > 0) View.VISIBLE
        else View.GONE

        // Applies the pending binding changes now, so a reused row is drawn with this item's
        // values at once.
        binding.executePendingBindings()
    }
}
