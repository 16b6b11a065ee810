/*
 * Supplies ViewModelProvider with a sleep submission view model whose repositories read local
 * preferences and database tables and call remote services. Every create call assembles fresh
 * repositories from Origami's static preference fields, its database instance and
 * ServiceFactory-made services, then hands them to the view model. Origami must have its
 * preference fields populated before this factory is used, or creation fails.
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
import com.syrira.realgreen.origami.presentation.submission.common.tracker.SleepSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

/**
 * Stateless, so one instance can be shared or created anew per screen.
 */
class SleepSubmissionViewModelFactory : ViewModelProvider.Factory {
    /**
     * The requested class plays no part: the returned object is always a
     * SleepSubmissionViewModelImpl under an unchecked cast to T. If a caller asks for an unrelated
     * type, the mismatch surfaces as a ClassCastException where the value is used rather than
     * here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Six repositories are built in the order written. TrackerRepositoryImpl,
        // GreenDayRepositoryImpl and ConfigurationRepositoryImpl each ask ServiceFactory for
        // GREEN_DAY separately, and ConfigurationRepositoryImpl gets its own
        // OrigamiSharedPreferencesRepositoryImpl over the same Origami.sharedPreferences passed to
        // the top-level one. Any null Origami field hit by !! throws NullPointerException.
        return SleepSubmissionViewModelImpl(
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
