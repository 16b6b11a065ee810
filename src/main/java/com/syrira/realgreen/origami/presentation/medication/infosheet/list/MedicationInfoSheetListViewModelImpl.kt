/*
 * Exposes one medication section as LiveData for an info-sheet list screen. The section is wrapped
 * once in a MutableLiveData, and each public value is a Transformations.map over it or over the
 * derived section list. The section named "Description" (any case) is split off into
 * medicationInfo, and all other sections go to medicationInfoList.
 */
package com.syrira.realgreen.origami.presentation.medication.infosheet.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.syrira.phr.models.CIMedicationInfosheetSection
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.origami.tool.MedicationUtil

class MedicationInfoSheetListViewModelImpl(medicationSection: HPMedicationSection) : ViewModel(),
    MedicationInfoSheetListViewModel {
    companion object {
        private const val DESCRIPTION_SECTION = "Description"
    }

    /**
     * Holds the constructor's section, and no code in this class sets a new value, so each mapping
     * works on that single value.
     */
    private val medicationData = MutableLiveData(medicationSection)

    override val ciMedicationInfoSheetSections: LiveData<List<CIMedicationInfosheetSection>?> = Transformations.map(medicationData) {
        it.ciMedicationInfosheetSections
    }
    override val title: LiveData<String> = Transformations.map(medicationData) {
        it.ciMedicationDetailData.doseFormCode.name
    }
    override val medicationDescription: LiveData<String> = Transformations.map(medicationData) {
        MedicationUtil.getMedicationDescription(it.ciMedicationDetailData)
    }
    override val medicationInfo = Transformations.map(ciMedicationInfoSheetSections) {
        // Example: a section "description" with body "Take daily" and footer "With food" gives
        // "Take daily\nWith food". A null footer gives the body alone, and a null list or no
        // matching section gives null.
        it?.find { e -> e.name.equals(DESCRIPTION_SECTION, ignoreCase = true) }?.let { infoSheetSection ->
            infoSheetSection.footer?.let {
                "${infoSheetSection.body}\n${infoSheetSection.footer}"
            } ?: infoSheetSection.body
        }
    }
    /**
     * mapNotNull drops the description section, so the list holds (name, header) pairs for only
     * the other sections, in their original order. A null section list stays null.
     */
    override val medicationInfoList = Transformations.map(ciMedicationInfoSheetSections) {
        it?.mapNotNull { e ->
            if (e.name.equals(DESCRIPTION_SECTION,ignoreCase = true)) {
                null
            } else Pair(e.name,e.header)
        }
    }
}
