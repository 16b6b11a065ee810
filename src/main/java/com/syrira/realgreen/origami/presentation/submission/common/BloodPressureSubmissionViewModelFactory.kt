/*
 * Supplies ViewModelProvider with a blood pressure submission view model wired to seven
 * repositories, built from ServiceFactory remote services, DAOs from the Origami database and
 * Origami's shared preference holders. create builds all repositories first and then passes them
 * positionally to the view model constructor. Origami's preference fields must be set before the
 * provider calls create. The modelClass argument is ignored, so this one view model type is always
 * returned.
 */
package com.syrira.realgreen.origami.presentation.submission.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.data.dao.trackerModel
import com.syrira.realgreen.origami.data.dao.trackerHistoryModel
import com.syrira.realgreen.origami.data.dao.trackerMeasurementModel
import com.syrira.realgreen.origami.presentation.submission.common.tracker.BloodPressureSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

/**
 * Builds the blood pressure submission view model together with the repositories it needs.
 */
class BloodPressureSubmissionViewModelFactory : ViewModelProvider.Factory {

    /**
     * With T erased at runtime the last cast is unchecked, so requesting an unrelated class raises
     * nothing here and fails only where the result is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The tracker service is fetched with a separate createService call from the one the
        // tracker repository below makes.
        val trackerMeasurementRepository: TrackerMeasurementRepository =
            TrackerMeasurementRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
                , Origami.getDatabaseInstance().trackerMeasurementModel()
            )
        // Non-null assertions on both submission preference holders mean an unset one throws
        // NullPointerException and no view model is built.
        val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository =
            SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!
            )
        // Takes, positionally, the tracker service, the green day service, the tracker DAO and the
        // history DAO.
        val trackerRepository: TrackerRepository = TrackerRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerModel(),
            Origami.getDatabaseInstance().trackerHistoryModel()
        )
        val greenDayRepository: GreenDayRepository = GreenDayRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().greenDayModel()
        )
        val sharedPreferencesRepository: OrigamiSharedPreferencesRepository =
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        val liveSharedPreferencesRepository: LiveSharedPreferencesRepository =
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)
        // Builds a second OrigamiSharedPreferencesRepositoryImpl over Origami.sharedPreferences
        // rather than using sharedPreferencesRepository; this is the third GREEN_DAY request in
        // create.
        val configurationRepository: ConfigurationRepository = ConfigurationRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )
        // Arguments are matched by position to the constructor's parameters, and each create call
        // yields fresh repositories rather than reusing any from a prior call.
        return BloodPressureSubmissionViewModelImpl(
            trackerMeasurementRepository,
            submissionSharedPreferencesRepository,
            trackerRepository,
            greenDayRepository,
            sharedPreferencesRepository,
            liveSharedPreferencesRepository,
            configurationRepository
        ) as T
    }
}
