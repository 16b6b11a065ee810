/*
 * Supplies ViewModelProvider with a blood glucose submission view model wired to seven
 * repositories, built from ServiceFactory remote services, DAOs from the Origami database and
 * Origami's shared preference holders. create constructs every repository before passing them
 * positionally to the view model constructor. Origami's preference fields must be set before the
 * provider calls create. modelClass is never read, so the same view model type comes back whatever
 * is requested.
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
import com.syrira.realgreen.origami.presentation.submission.common.tracker.BloodGlucoseSubmissionViewModelImpl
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
 * Builds the blood glucose submission view model together with the repositories it needs.
 */
class BloodGlucoseSubmissionViewModelFactory : ViewModelProvider.Factory {

    /**
     * Because T is erased at runtime the closing cast is unchecked; a request for an unrelated
     * class fails only later, where the result is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Uses its own createService call for the tracker service, apart from the one made for the
        // tracker repository further down.
        val trackerMeasurementRepository: TrackerMeasurementRepository =
            TrackerMeasurementRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
                , Origami.getDatabaseInstance().trackerMeasurementModel()
            )
        // Both submission preference holders carry non-null assertions, so an unset one throws
        // NullPointerException before any view model exists.
        val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository =
            SubmissionSharedPreferencesRepositoryImpl(
                Origami.sharedPreferencesForSubmission!!,
                Origami.liveSharedPreferencesForSubmission!!
            )
        // Parameters go tracker service, green day service, tracker DAO, history DAO, in that
        // positional order.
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
        // Wraps Origami.sharedPreferences in a fresh OrigamiSharedPreferencesRepositoryImpl
        // instead of reusing sharedPreferencesRepository; GREEN_DAY is requested here for the
        // third time in create.
        val configurationRepository: ConfigurationRepository = ConfigurationRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )
        // The argument order has to match the constructor's parameters, and every create call
        // produces a new set of repositories rather than sharing earlier ones.
        return BloodGlucoseSubmissionViewModelImpl(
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
