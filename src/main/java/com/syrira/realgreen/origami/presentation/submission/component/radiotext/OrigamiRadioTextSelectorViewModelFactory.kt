/*
 * Builds the radio text selector view model with its two repositories, one over the submission
 * shared preferences and one over the tracker remote service and local database.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiotext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerMeasurementModel
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl

class OrigamiRadioTextSelectorViewModelFactory : ViewModelProvider.Factory {

    /**
     * The requested class is ignored and the implementation is always returned and cast to T. The
     * !! calls throw NullPointerException unless Origami's submission preferences were set up
     * first.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrigamiRadioTextSelectorViewModelImpl(
            SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!
            ),
            TrackerMeasurementRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
                Origami.getDatabaseInstance().trackerMeasurementModel()
            )
        ) as T
    }
}
