/*
 * Creates the dropdown view model, building both repositories on every create call from global
 * Origami state and the remote service factory. The requested class is ignored.
 */
package com.syrira.realgreen.origami.presentation.submission.component.dropdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerMeasurementModel
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl

class OrigamiDropdownViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both submission preference objects are force-unwrapped. Origami must have them set
        // before create runs, or a NullPointerException is thrown.
        val submissionSharedPreferencesRepository =
            SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!
            )
        // The created service is cast to TrackerService; any other type throws ClassCastException
        // here.
        val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER)
        val trackerMeasurementRepository =
            TrackerMeasurementRepositoryImpl(
                trackerService as TrackerService,
                Origami.getDatabaseInstance().trackerMeasurementModel()
            )

        // The cast is unchecked. A request for another ViewModel class still gets
        // OrigamiDropdownViewModelImpl, and only fails where the caller uses it as that class.
        @Suppress("UNCHECKED_CAST")
        return OrigamiDropdownViewModelImpl(
            submissionSharedPreferencesRepository,
            trackerMeasurementRepository
        ) as T
    }
}
