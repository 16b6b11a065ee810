/*
 * Assembles the medication submission view model by hand. It takes the shared service factory and
 * database, requests one green day service and one tracker service, and wires them with database
 * models and preference stores into seven repositories for MedicationSubmissionViewModelImpl.
 * Every call to create builds a new set of repositories and a new view model.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.data.dao.medicationConfigurationModel
import com.syrira.realgreen.origami.data.dao.medicationNameModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.data.dao.trackerHistoryModel
import com.syrira.realgreen.origami.data.dao.trackerModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.MedicationSubmissionRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

internal class MedicationSubmissionViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: whatever class is asked for, the result is a
     * MedicationSubmissionViewModelImpl cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceFactory = ServiceFactory.getInstance()
        val dbInstance = Origami.getDatabaseInstance()
        // One service and one preferences repository are shared by all repositories below
        val greenDayService = serviceFactory.createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val trackerService = serviceFactory.createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        // Origami.sharedPreferences and the other Origami properties read with !! below must
        // already be set, or create throws a NullPointerException.
        val origamiSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)

        // Argument order must match the constructor. The tracker and green day repositories both
        // take the same greenDayService, and trackerHistoryModel is requested twice, once for the
        // medication repository and once for the tracker repository.
        return MedicationSubmissionViewModelImpl(
            MedicationSubmissionRepositoryImpl(
                dbInstance.medicationNameModel(),
                dbInstance.trackerHistoryModel(),
                dbInstance.medicationConfigurationModel()
            ),
            SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!
            ),
            TrackerRepositoryImpl(
                trackerService,
                greenDayService,
                dbInstance.trackerModel(),
                dbInstance.trackerHistoryModel()
            ),
            GreenDayRepositoryImpl(
                greenDayService,
                dbInstance.greenDayModel()
            ),
            origamiSharedPreferencesRepository,
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!),
            ConfigurationRepositoryImpl(
                greenDayService,
                dbInstance.trackerConfigurationModel(),
                origamiSharedPreferencesRepository
            )
        ) as T
    }
}
