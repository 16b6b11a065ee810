/*
 * Read-only LiveData for the info-sheet list screen: text fields, name-and-label pairs for rows,
 * and full sections matched by name on tap.
 */
package com.syrira.realgreen.origami.presentation.medication.infosheet.list

import androidx.lifecycle.LiveData
import com.syrira.phr.models.CIMedicationInfosheetSection

interface MedicationInfoSheetListViewModel {

    val title: LiveData<String>
    val medicationDescription: LiveData<String>
    val medicationInfo: LiveData<String?>
    val medicationInfoList: LiveData<List<Pair<String, String>>?>
    val ciMedicationInfoSheetSections: LiveData<List<CIMedicationInfosheetSection>?>
}
