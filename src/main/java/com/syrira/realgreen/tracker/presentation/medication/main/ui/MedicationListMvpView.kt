/*
 * Lists the calls that MedicationListFragment implements for its presenter: toggling the loader,
 * filling or clearing the list, showing the empty and error screens, and leaving the screen.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.ui

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.mvp.MvpView

interface MedicationListMvpView : MvpView {

    fun showLoader()

    fun hideLoader()

    fun clearList()

    fun showEmptyScreen()

    fun hideEmptyScreen()

    fun showMedications(medications: List<HPMedicationSection>)

    fun finishScreen()

    fun showError()
}
