/*
 * Fills a generic PHR row for one allergy section. In history mode the title and details show the
 * record's source name and type. Otherwise the icon is tinted by the record's severity, and the
 * row shows the allergy name with its severity label.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import com.syrira.phr.models.HPAllergyResult
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.clearTint
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.databinding.ItemPhrGenericBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPAllergiesSection
import com.syrira.realgreen.util.PhrUtil

class PHRAllergiesItemHolder(
    binding: ItemPhrGenericBinding,
    isHistoryMode: Boolean
) : PHRGenericItemHolder<HPAllergyResult, HPAllergiesSection>(
    HealthCategory.ALLERGIES, isHistoryMode, binding
) {

    override fun onBindDetails(item: HPAllergiesSection, deleteMode: Boolean) {
        // A section without a record clears the title and details and leaves the icon unchanged.
        binding.title.text = ""
        binding.details.text = ""
        item.hpRecord?.let {
            if (isHistoryMode) {
                binding.title.text = it.source.name
                binding.details.text = it.source.type
            } else {
                // Both values come from one severity lookup, and a zero in either means no
                // mapping. A zero tint clears the icon tint instead of leaving it as it is, so a
                // tint set on this view earlier does not carry over.
                val (backgroundTintColor, severityString) = PhrUtil.getTintColorAndLabelBySeverity(it.severity)
                if (backgroundTintColor != 0)
                    binding.icon.setTint(backgroundTintColor)
                else
                    binding.icon.clearTint()
                // A zero string resource gives an empty details line, because a zero id cannot be
                // passed to getString.
                val severityStringRes =
                    if (severityString != 0) {
                        itemView.context.getString(severityString)
                    } else {
                        ""
                    }

                binding.title.text = it.name
                binding.details.text = severityStringRes
            }
        }
    }
}
