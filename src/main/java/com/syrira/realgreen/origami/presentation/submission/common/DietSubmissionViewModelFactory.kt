/*
 * Assembles the diet submission view model from six repositories built from ServiceFactory
 * services, Origami database DAOs and Origami's shared preferences. The wiring matches the
 * cholesterol factory except that there is no measurement repository. Every create call builds new
 * repository instances. It fails with NullPointerException if Origami's preference fields are
 * still null.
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
import com.syrira.realgreen.origami.presentation.submission.common.tracker.DietSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

/**
 * @exclude
 */
class DietSubmissionViewModelFactory : ViewModelProvider.Factory {
    /**
     * The requested class is ignored, and a DietSubmissionViewModelImpl is always returned. The
     * result is cast to T without a runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Combines the plain and live submission preferences that Origami holds. Both must be
        // non-null at this point.
        val submissionSharedPreferencesRepository = SubmissionSharedPreferencesRepositoryImpl(
            Origami.sharedPreferencesForSubmission!!, Origami.liveSharedPreferencesForSubmission!!
        )
        // The tracker repository needs both the TRACKER and GREEN_DAY services together with two
        // DAOs. A wrong service type surfaces as ClassCastException from the cast.
        val trackerRepository = TrackerRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerModel(),
            Origami.getDatabaseInstance().trackerHistoryModel()
        )
        val greenDayRepository = GreenDayRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().greenDayModel()
        )
        // Origami.sharedPreferences is also wrapped a second time for the configuration repository
        // below. The two wrappers are separate objects over the same preferences.
        val origamiSharedPreferencesRepository =
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        val liveSharedPreferencesRepository =
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)
        // Configuration data comes from the GREEN_DAY service, the tracker configuration DAO and a
        // fresh preferences wrapper.
        val repo = ConfigurationRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )
        // The six repositories are passed in constructor order, starting with the submission
        // preferences.
        return DietSubmissionViewModelImpl(
            submissionSharedPreferencesRepository,
            trackerRepository,
            greenDayRepository,
            origamiSharedPreferencesRepository,
            liveSharedPreferencesRepository,
            repo
        ) as T
    }
}
