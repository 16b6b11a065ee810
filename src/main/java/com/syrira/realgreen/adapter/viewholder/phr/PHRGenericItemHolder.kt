/*
 * Base holder for generic PHR rows typed by a result and its section. The final onBind sets the
 * parts every row shares (icon, date, new-item badge and trash bin), then calls onBindDetails for
 * subclass content, then flushes the data binding. Subclasses change this behavior only through
 * the two open flags.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import android.view.View
import androidx.core.widget.TextViewCompat
import com.syrira.phr.models.HPResult
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.R
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.databinding.ItemPhrGenericBinding
import com.syrira.realgreen.util.PhrUtil

abstract class PHRGenericItemHolder<RESULT : HPResult, SECTION : HPSection<RESULT>>(
    protected val sectionCategory: HealthCategory,
    protected val isHistoryMode: Boolean,
    protected val binding: ItemPhrGenericBinding
) : TrashableBindableViewHolder<SECTION>(
    binding.root,
    binding.layoutWrapper,
    binding.trashBin
) {

    final override fun onBind(item: SECTION, deleteMode: Boolean) {
        with(binding)  {
            // By default the icon is hidden in history mode; subclasses can keep it by overriding
            // hideIconInHistoryMode.
            if (isHistoryMode && hideIconInHistoryMode) {
                icon.visibility = View.GONE
            } else {
                icon.setImageResource(sectionCategory.drawableId)
                icon.visibility = View.VISIBLE
            }

            // Delete mode shows only the trash bin, hiding both the date and the badge whether or
            // not a record exists.
            if (deleteMode) {
                newItemsNotificationBadge.visibility = View.GONE
                someDate.visibility = View.GONE
                trashBin.visibility = View.VISIBLE
            } else {
                trashBin.visibility = View.GONE

                // A section without a record shows neither a date nor a badge.
                if (item.hpRecord == null) {
                    someDate.visibility = View.GONE
                    newItemsNotificationBadge.visibility = View.GONE
                } else {
                    if (hideDateInSummaryMode) {
                        someDate.visibility = View.GONE
                    } else {
                        someDate.text =
                            DateLocalizer.formatDate(item.hpRecord!!.observationDate, DateStyle.SHORT)
                        someDate.visibility = View.VISIBLE
                    }

                    // A new record shows the badge and sets the date's style to P5; otherwise the
                    // badge is hidden and P3 is set. The style is set even when the date itself is
                    // hidden.
                    if (PhrUtil.isNewHpRecord(item.hpRecord!!, sectionCategory)) {
                        newItemsNotificationBadge.visibility = View.VISIBLE
                        TextViewCompat.setTextAppearance(someDate, R.style.P5)
                    } else {
                        newItemsNotificationBadge.visibility = View.GONE
                        TextViewCompat.setTextAppearance(someDate, R.style.P3)
                    }
                }
            }

            // Runs after the shared views are set in every branch, so a subclass can override any
            // of them.
            onBindDetails(item, deleteMode)

            executePendingBindings()
        }
    }

    protected open val hideDateInSummaryMode = false

    protected open val hideIconInHistoryMode = true

    abstract fun onBindDetails(item: SECTION, deleteMode: Boolean)

}
