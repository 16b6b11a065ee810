/*
 * Supplies ViewModelProvider with an alcohol submission view model wired to seven repositories,
 * built from ServiceFactory remote services, DAOs from the Origami database and Origami's shared
 * preference holders. create builds every repository first, then hands them positionally to the
 * view model constructor. Origami's preference fields must be set before the provider calls
 * create. The requested class is ignored, so the same view model type is always returned.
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
import com.syrira.realgreen.origami.presentation.submission.common.tracker.AlcoholSubmissionViewModelImpl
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
 * Builds the alcohol submission view model together with the repositories it needs.
 */
class AlcoholSubmissionViewModelFactory : ViewModelProvider.Factory {

    /**
     * T is erased at runtime, so the final cast is unchecked: asking for an unrelated class raises
     * no error here, only later where the result is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The tracker service comes from its own createService call, separate from the one made
        // for the tracker repository below.
        val trackerMeasurementRepository: TrackerMeasurementRepository =
            TrackerMeasurementRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
                , Origami.getDatabaseInstance().trackerMeasurementModel()
            )
        // Both submission preference holders are asserted non-null, so either one being unset
        // throws NullPointerException and no view model is created.
        val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository =
            SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!
            )
        // Positional order is tracker service, green day service, tracker DAO, then history DAO.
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
        // Gets a new OrigamiSharedPreferencesRepositoryImpl rather than
        // sharedPreferencesRepository, though both wrap Origami.sharedPreferences; this is the
        // third GREEN_DAY request in create.
        val configurationRepository: ConfigurationRepository = ConfigurationRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )
        // Arguments must follow the constructor's parameter order, and each call to create builds
        // a fresh set of repositories instead of reusing earlier ones.
        return AlcoholSubmissionViewModelImpl(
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
