/*
 * Opens the medication infosheet list and detail screens by building each with its makeInstance
 * factory and handing it to the host activity's navigation controller through goToNextFragment.
 */
package com.syrira.realgreen.feature_medication.util

import android.app.Activity
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.feature_medication.presenter.PHRMedicationInfosheetData
import com.syrira.realgreen.feature_medication.screen.PHRMedicationInfosheetDataActivity
import com.syrira.realgreen.feature_medication.screen.PHRMedicationInfosheetListActivity

object MedicationNavigator {

    /**
     * The cast throws ClassCastException unless the passed activity implements NavigationProvider,
     * and both methods depend on this.
     */
    fun toMedicationInfosheetDashboard(activity: Activity, medicationSection: HPMedicationSection) {
        (activity as NavigationProvider).navigationController.goToNextFragment(
                PHRMedicationInfosheetListActivity.makeInstance(medicationSection))
    }

    fun toMedicationInfosheetDetail(activity: Activity, infosheetData: PHRMedicationInfosheetData) {
        (activity as NavigationProvider).navigationController.goToNextFragment(
                PHRMedicationInfosheetDataActivity.makeInstance(infosheetData))
    }
}
