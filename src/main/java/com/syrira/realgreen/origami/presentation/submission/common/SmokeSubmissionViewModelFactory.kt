/*
 * Creates a smoke submission view model for ViewModelProvider, giving it seven repositories in
 * all, one more than its sibling factories, a measurement repository. Each call builds every
 * repository anew from state on Origami: preference objects, DAOs from its database instance, and
 * services from the ServiceFactory singleton. Origami's preference fields must be non-null before
 * any call, and no instance is reused between calls.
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
import com.syrira.realgreen.origami.data.dao.trackerMeasurementModel
import com.syrira.realgreen.origami.presentation.submission.common.tracker.SmokeSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

/**
 * Has no fields, so any number of instances behave identically.
 */
class SmokeSubmissionViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is not examined: whatever is requested, a SmokeSubmissionViewModelImpl comes back
     * through an unchecked cast to T. An unrelated requested type fails only later, with a
     * ClassCastException where the result is used as that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // TrackerMeasurementRepositoryImpl is built first, so a failure creating the TRACKER
        // service or the measurement DAO stops the other repositories being built. TRACKER is
        // requested twice and GREEN_DAY three times, each by a separate createService call, and
        // each 'as' throws ClassCastException on a mismatched service type.
        // ConfigurationRepositoryImpl receives its own OrigamiSharedPreferencesRepositoryImpl over
        // the same Origami.sharedPreferences as the top-level one, so both read the same
        // preferences. Every !! throws NullPointerException when its Origami field is unset.
        return SmokeSubmissionViewModelImpl(
            trackerMeasurementRepository = TrackerMeasurementRepositoryImpl(
                trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
                trackerMeasurementDao = Origami.getDatabaseInstance().trackerMeasurementModel()
            ),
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
