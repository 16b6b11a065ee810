/*
 * Contract for a medication add screen that is initialized from a medication section and can later
 * refresh only its image data.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRMedicationAddView : IPHRSectionView {
    fun initMedicationDetails(medicationSection: HPMedicationSection)
    fun updateImageData(medicationSection: HPMedicationSection)
}
