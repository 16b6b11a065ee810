/*
 * Builds the text component's view model for a ViewModelProvider. It wires in a submission
 * preferences repository and a measurement repository backed by the tracker remote service and the
 * local database.
 */
package com.syrira.realgreen.origami.presentation.submission.component.text

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerMeasurementModel
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl

class OrigamiTextViewViewModelFactory : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns this implementation, cast unchecked to T. The !! on
     * both Origami preference holders throws if either is still null here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrigamiTextViewViewModelImpl(
            SubmissionSharedPreferencesRepositoryImpl(Origami.sharedPreferencesForSubmission!!, Origami.liveSharedPreferencesForSubmission!!),
            TrackerMeasurementRepositoryImpl((ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService),
                Origami.getDatabaseInstance().trackerMeasurementModel())
        ) as T
    }
}
