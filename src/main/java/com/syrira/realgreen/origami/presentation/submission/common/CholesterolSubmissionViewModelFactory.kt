/*
 * Builds the cholesterol submission view model by wiring its seven repositories from three
 * sources: remote services from ServiceFactory, DAOs from the Origami database, and preference
 * stores held on Origami. Each create call assembles a fresh set of repositories and a new view
 * model, and the factory keeps no state of its own. Origami's preference fields must be set before
 * create runs, because each one is dereferenced with !!.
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
import com.syrira.realgreen.origami.presentation.submission.common.tracker.CholesterolSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

/**
 * @exclude
 */
class CholesterolSubmissionViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so every request yields a CholesterolSubmissionViewModelImpl. The
     * cast to the erased T is not checked here, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Pairs the tracker remote service with the local measurement DAO. Only this factory
        // builds such a repository.
        val trackerMeasurementRepository = TrackerMeasurementRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
            Origami.getDatabaseInstance().trackerMeasurementModel()
        )
        // Both submission preference holders on Origami are required. If either is still null, !!
        // throws NullPointerException and no view model is created.
        val submissionSharedPreferencesRepository = SubmissionSharedPreferencesRepositoryImpl(
            Origami.sharedPreferencesForSubmission!!, Origami.liveSharedPreferencesForSubmission!!
        )
        // Uses both remote services plus the tracker and tracker-history DAOs. Each createService
        // result is cast, so a service of another type fails here with ClassCastException.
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
        val origamiSharedPreferencesRepository =
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        val liveSharedPreferencesRepository =
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)
        // Gets its own OrigamiSharedPreferencesRepositoryImpl over Origami.sharedPreferences
        // instead of the instance built above, so two wrappers share one store.
        val configrepo = ConfigurationRepositoryImpl(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )
        // Arguments are positional and must follow the constructor's parameter order, with the
        // measurement repository first.
        return CholesterolSubmissionViewModelImpl(
            trackerMeasurementRepository,
            submissionSharedPreferencesRepository,
            trackerRepository,
            greenDayRepository,
            origamiSharedPreferencesRepository,
            liveSharedPreferencesRepository,
            configrepo
        ) as T
    }
}
