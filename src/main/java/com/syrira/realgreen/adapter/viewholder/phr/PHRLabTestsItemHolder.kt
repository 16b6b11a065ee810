/*
 * Lab-test row built on the generic PHR holder. In history mode, the title is the result's value
 * and unit and the details show the source name. In summary mode, the title is the test name and
 * the details show the value and unit.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import com.syrira.phr.models.HPLabTestsResult
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.databinding.ItemPhrGenericBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPLabTestsSection

class PHRLabTestsItemHolder(
    sectionCategory: HealthCategory,
    isHistoryMode: Boolean,
    binding: ItemPhrGenericBinding
) : PHRGenericItemHolder<HPLabTestsResult, HPLabTestsSection>(
    sectionCategory,
    isHistoryMode,
    binding
) {
    private fun formatValue(hpRecord: HPLabTestsResult): String? {
        // Combines value and unit through joinOfNotNull, which is given both fields even when
        // either is null.
        return PHRBaseActivity.joinOfNotNull(hpRecord.value, hpRecord.unit)
    }

    override fun onBindDetails(item: HPLabTestsSection, deleteMode: Boolean) {
        with(binding) {
            // With no record, title and details are cleared.
            title.text = ""
            details.text = ""
            item.hpRecord?.let { hpRecord ->
                if (isHistoryMode) {
                    title.text = formatValue(hpRecord)
                    details.text = hpRecord.source.name
                } else {
                    title.text = hpRecord.name
                    details.text = formatValue(hpRecord)
                }
            }
        }
    }

}
