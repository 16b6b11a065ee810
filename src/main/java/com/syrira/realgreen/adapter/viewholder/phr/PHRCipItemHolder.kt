/*
 * Fills a generic PHR row for a CIP section item, and the text shown depends on history mode. In
 * history mode the title shows the record's source name and the details show the note or a "no
 * notes" message. Otherwise the title shows the record's name and the details show its source
 * name.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import com.syrira.phr.models.HPResult
import com.syrira.realgreen.R
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.databinding.ItemPhrGenericBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPCipSection

class PHRCipItemHolder(
        sectionCategory: HealthCategory,
        isHistoryMode: Boolean,
        binding: ItemPhrGenericBinding
) : PHRGenericItemHolder<HPResult, HPCipSection>(sectionCategory, isHistoryMode, binding) {


    override fun onBindDetails(item: HPCipSection, deleteMode: Boolean) {
        val binding = binding
        val hpRecord = item.hpRecord
        // When hpRecord is null, both text views are cleared.
        binding.title.text = ""
        binding.details.text = ""
        hpRecord?.let {
            if (this.isHistoryMode) {
                binding.title.text = it.source.name

                // A null, empty or whitespace-only note falls back to the "no notes entered"
                // string.
                binding.details.text = it.note?.takeIf {
                    !it.isBlank()
                } ?: itemView.context.getString(R.string.phr_no_notes_entered)

            } else {
                binding.title.text = hpRecord.name
                binding.details.text = hpRecord.source.name
            }
        }
    }
}
