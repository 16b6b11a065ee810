/*
 * Callbacks the medication presenter uses on its screen: close it, build dosage pickers from
 * medication details, per-medication settings and existing intakes, and report an error.
 */
package com.syrira.realgreen.tracker.presentation.add.medication.ui

import com.brisavio.models.greenday.Intake
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.medicationdetail.Medication
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerMvpView

interface MedicationAddTrackerMvpView : ManualTrackerMvpView {
    fun finishScreen()

    fun initTracker(
        medicationDetails: List<Medication>,
        medicationSettingList: List<MedicationSetting>,
        intakes: List<Intake>
    )

    fun showError()
}
