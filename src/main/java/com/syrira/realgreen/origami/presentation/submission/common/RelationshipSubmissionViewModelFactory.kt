/*
 * Builds a relationship submission view model for the Android ViewModelProvider and wires it to
 * its data sources. Each create call makes new repository objects from process-wide state held on
 * Origami: its submission and general shared preferences, its database's DAOs, and remote services
 * taken from the ServiceFactory singleton. Nothing is cached, so Origami's preference fields must
 * be set before the first call.
 */
package com.syrira.realgreen.origami.presentation.submission.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.data.dao.trackerModel
import com.syrira.realgreen.origami.data.dao.trackerHistoryModel
import com.syrira.realgreen.origami.presentation.submission.common.tracker.RelationshipSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

/**
 * Holds no state, so one instance can serve any number of provider requests.
 */
class RelationshipSubmissionViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never read: the result is always a RelationshipSubmissionViewModelImpl cast to
     * T, so callers should ask for that class or a type it implements. Each !! throws
     * NullPointerException while its Origami field is still null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are built in the order written, so an exception in one stops every later one.
        // Each 'as' after createService throws ClassCastException if the service type does not
        // match. GREEN_DAY is requested three times, and two
        // OrigamiSharedPreferencesRepositoryImpl objects wrap the same Origami.sharedPreferences.
        return RelationshipSubmissionViewModelImpl(
            submissionSharedPreferencesRepository = SubmissionSharedPreferencesRepositoryImpl(
                sharedPreferencesForSubmission = Origami.sharedPreferencesForSubmission!!,
                liveSharedPreferences = Origami.liveSharedPreferencesForSubmission!!
            ),
            trackerRepository = TrackerRepositoryImpl(
                trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
                greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                trackerDao = Origami.getDatabaseInstance().trackerModel(),
                trackerHistoryDao = Origami.getDatabaseInstance().trackerHistoryModel()
            ),
            greenDayRepository = GreenDayRepositoryImpl(
                greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                greenDayDao = Origami.getDatabaseInstance().greenDayModel()
            ),
            sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(
                sharedPreferences = Origami.sharedPreferences!!
            ),
            liveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(
                liveSharedPreferences = Origami.liveSharedPreferences!!
            ),
            configurationRepository = ConfigurationRepositoryImpl(
                greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                configurationDao = Origami.getDatabaseInstance().trackerConfigurationModel(),
                sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(
                    sharedPreferences = Origami.sharedPreferences!!
                )
            )
        ) as T
    }
}
