/*
 * Declares the view calls for the medication tracker screen: loader, error, delivering all and
 * tracked medication sections (either list may be null), and opening the tutorial.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.ui

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.mvp.MvpView

interface MedicationTrackerMvpView : MvpView {
    fun showLoader()
    fun hideLoader()
    fun showError()
    fun notifyMedicationLists(allMedications: List<HPMedicationSection>?, trackedMedications: List<HPMedicationSection>?)
    fun navigateToMedicationTutorial()
}
