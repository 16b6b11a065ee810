/*
 * List contract for allergy history sections. It also exposes the entered severity index and
 * notes, updates a header from an allergy result, and navigates to the main section list or to
 * cloning a suggestion item.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.phr.models.CICipSuggestionData
import com.syrira.phr.models.HPAllergyResult
import com.syrira.realgreen.presenter.phr.healthprofile.HPAllergiesSection

interface IPHRAllergiesComboHistoryView : IPHRListView<HPAllergiesSection> {
    fun getSeverityIdx(): Int
    fun getNotesText(): String
    fun updateHeader(allergy: HPAllergyResult)
    fun toMainSectionList()
    fun toCloneItem(item: CICipSuggestionData)
}
