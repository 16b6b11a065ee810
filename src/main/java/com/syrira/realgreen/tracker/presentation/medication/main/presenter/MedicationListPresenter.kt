/*
 * Turns tracker events into list and empty-state updates on a MedicationListMvpView, and handles
 * opting out of medication tracking for one day. The selected date and the tracking flag are fixed
 * at construction. The date picks the day's configuration in the repository. The flag decides
 * which list from each MedicationTrackerEvent is shown. The screen is closed only after the local
 * edit is done and the remote save has started.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.medication.main.ui.MedicationListMvpView
import com.syrira.realgreen.tracker.tool.rxeventbus.event.MedicationTrackerEvent
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime

class MedicationListPresenter(
        private val selectedDate: DateTime,
        private val tracking: Boolean,
        private val conditionalEntryRepository: GreenDayConfigurationRepository = GreenDayConfigurationDataRepository()
) : BasePresenter<MedicationListMvpView>() {

    /**
     * Clears the medication settings of the selected day's configuration, then closes the screen.
     * If the repository has no local configuration for that date, nothing is changed or sent, but
     * the screen still closes.
     */
    fun donNotTrackMedication() {
        val formattedDate = TrackerUtil.dateFormatted(selectedDate)
        conditionalEntryRepository.getConfigurationLocally(formattedDate)?.let {
            //removing all medication settings as selected "Don't Track Medications"
            it.medicationSettings = ArrayList()
            // The local copy is written first, so the change holds on the device whether or not
            // the remote save then succeeds.
            conditionalEntryRepository.editConfigurationLocally(it)
            // Both callbacks are empty, so the result or error of the remote save never reaches
            // the view.
            conditionalEntryRepository.saveConfigurationRemotely(it).observeOn(observeScheduler).subscribeOn(subscribeScheduler).subscribe(
                    //do nothing
                    {}, {}
            )
        }
        //finish screen
        mvpView.finishScreen()
    }

    /**
     * In tracking mode a null list clears the view and shows the empty screen, and a non-null list
     * hides it. In non-tracking mode only the notTracked list is shown or cleared, and the empty
     * screen is never touched.
     */
    fun updateList(medicationEvent: MedicationTrackerEvent) {
        if (tracking) {
            if (medicationEvent.trackedMedications != null) {
                mvpView.showMedications(medicationEvent.trackedMedications!!)
                mvpView.hideEmptyScreen()
            } else {
                mvpView.clearList()
                mvpView.showEmptyScreen()
            }
        } else {
            if (medicationEvent.notTracked != null) {
                mvpView.showMedications(medicationEvent.notTracked!!)
            } else {
                mvpView.clearList()
            }
        }
    }
}
