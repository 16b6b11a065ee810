/*
 * Handles declining medication tracking for one day: it reads that day's stored configuration,
 * empties its medication settings and saves it remotely. The view then closes on success or
 * reports a connection error on failure.
 */
package com.syrira.realgreen.tracker.presentation.medication.tutorial.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.medication.tutorial.ui.MedicationTutorialMvpView
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime

class MedicationTutorialPresenter(
        val selectedDate: DateTime,
        private var repository: GreenDayConfigurationRepository = GreenDayConfigurationDataRepository()
) : BasePresenter<MedicationTutorialMvpView>() {

    fun doNotTrackMedication() {
        val configuration = repository.getConfigurationLocally(TrackerUtil.dateFormatted(selectedDate))
        // Dropping every medication entry is the only change; every other field of the local
        // configuration is sent back as it was read.
        configuration.medicationSettings = ArrayList()

        addDisposable(repository.saveConfigurationRemotely(configuration)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe({
                    mvpView.finishScreen()
                }, {
                    mvpView.connectionError()
                }))
    }

}
