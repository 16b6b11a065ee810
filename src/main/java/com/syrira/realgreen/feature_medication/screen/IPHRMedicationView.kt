/*
 * View contract for the medication section screen: it builds tabs from a section, records its
 * current root and adjusts toolbar visibility.
 */
package com.syrira.realgreen.feature_medication.screen

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRMedicationView : IPHRSectionView {

    fun prepareMedicationTabs(medicationSection: HPMedicationSection)

    fun setCurrentRoot()

    fun setNavigationToolbarVisibility()

}
