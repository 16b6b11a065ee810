/*
 * Defines the callbacks a medication details screen receives: detail and header data to show,
 * finishing, errors, and a tracker update event to pass on. The nullable image lists mean callers
 * may send none.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.ui

import com.brisavio.models.medicationdetail.LabelerImage
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.tracker.tool.rxeventbus.event.MedicationTrackerItemUpdatedEvent

interface MedicationDetailsMvpView : MvpView {

    fun showMedicationDetail(code: String, titleName: String,
                             labelerImages: MutableList<LabelerImage>?,
                             isTracked: Boolean,
                             dosage: Int)

    fun showMedicationImages(name: String, imageUrls: MutableList<String>?)

    fun finishScreen()

    fun showError()

    fun notifyTrackerScreen(medicationTrackerItemUpdatedEvent: MedicationTrackerItemUpdatedEvent)
}
