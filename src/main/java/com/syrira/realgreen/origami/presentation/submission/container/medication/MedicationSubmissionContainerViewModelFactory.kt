/*
 * Builds the medication submission container view model by hand, wiring it to database models,
 * submission shared preferences and the remote tracker service. Each create call constructs a new
 * MedicationSubmissionContainerViewModelImpl and casts it to the requested type, whatever
 * modelClass is passed.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.medicationConfigurationModel
import com.syrira.realgreen.origami.data.dao.medicationNameModel
import com.syrira.realgreen.origami.data.dao.trackerHistoryModel
import com.syrira.realgreen.origami.repository.MedicationSubmissionRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerHistoryRepositoryImpl

class MedicationSubmissionContainerViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceFactory = ServiceFactory.getInstance()
        // The trackerHistoryModel from this session is passed to both repositories.
        val daoSession = Origami.getDatabaseInstance();

        val trackerService = serviceFactory.createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
       // The cast to T is unchecked, so asking for another ViewModel class fails only where the
       // result is used. The !! on the Origami preferences throws if they are still null when
       // create runs.
       return MedicationSubmissionContainerViewModelImpl(MedicationSubmissionRepositoryImpl(daoSession.medicationNameModel(),
           daoSession.trackerHistoryModel(),
               daoSession.medicationConfigurationModel()),
            SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!
            ),

            TrackerHistoryRepositoryImpl(trackerService, daoSession.trackerHistoryModel(),
                Origami.getDatabaseInstance()
            .medicationNameModel(), Origami.getDatabaseInstance().medicationConfigurationModel()
            )
        ) as T
    }

}
