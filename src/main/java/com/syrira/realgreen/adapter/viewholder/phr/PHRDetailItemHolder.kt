/*
 * Concrete swipeable PHR row, built by create() from the item_phr_swipe_list layout. onBind stores
 * the edit-page flag, the section and the category name before calling showSectionDetails and
 * checkTrash, because both depend on that state. lastEntered looks up the stored time for this
 * row's category. onClick opens the health detail screen unless the row is on an edit page.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brisavio.models.phr.HealthSection
import com.syrira.realgreen.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.databinding.ItemPhrSwipeListBinding
import com.syrira.realgreen.util.Navigator

open class PHRDetailItemHolder private constructor(bindingSwipeListBinding: ItemPhrSwipeListBinding) : PHRClickableItemHolder(bindingSwipeListBinding) {

    private var categoryTypeName: String? = null

    override val lastEntered: Long
        get() {
            // categoryTypeName is set by onBind, so reading this before a bind throws.
            val item = HealthCategory.get(categoryTypeName!!)
            if (item != null) {
                val lastEnteredMsec = PreferenceStore.getLastEnteredInSection(item.prefsLastEnteredKey())
                if (lastEnteredMsec != null) {
                    return lastEnteredMsec
                }
            }
            // When no time is stored, the current time is used, so only observation dates later
            // than now are highlighted.
            return System.currentTimeMillis()
        }

    fun onBind(healthSection: HealthSection, isLast: Boolean, editMode: Boolean, categoryTypeName: String, editPage: Boolean) {
        this.editPage = editPage
        this.healthSection = healthSection
        this.categoryTypeName = categoryTypeName

        // source must be non-null, or this throws.
        binding!!.source.text = healthSection.source!!.name
        binding!!.title.text = healthSection.name

        showSectionDetails(isLast)
        checkTrash(editMode)
        // Exposes the holder to the layout's data binding; executePendingBindings then applies it
        // at once instead of on the next frame.
        binding!!.viewHolder = this
        binding!!.executePendingBindings()
    }

    override fun onClick(view: View) {
        // On an edit page, clicks do nothing, so rows can be deleted without opening details.
        if (!editPage) {
            Navigator.toHealthDetail(context as Activity,
                    categoryTypeName,
                    healthSection?.code,
                    categoryTypeName?.let { HealthCategory.get(it) }?.name,
                    healthSection?.name)
        }
    }

    companion object {

        fun create(inflater: LayoutInflater, parent: ViewGroup): PHRDetailItemHolder {
            val binding = DataBindingUtil.inflate<ItemPhrSwipeListBinding>(inflater, R.layout.item_phr_swipe_list, parent, false)
            return PHRDetailItemHolder(binding)
        }
    }
}
