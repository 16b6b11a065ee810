/*
 * Builds the view model behind steps submission, wiring its data sources together by hand. One
 * create call constructs eight repositories and passes them to StepsSubmissionViewModelImpl. Each
 * repository pairs remote services from ServiceFactory with DAOs from the Origami database, or
 * wraps Origami's shared-preference objects. Origami's database and preference fields must be set
 * up before create runs.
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
import com.syrira.realgreen.origami.data.dao.steps.manualStepsBucketModel
import com.syrira.realgreen.origami.presentation.submission.common.tracker.StepsSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl
import com.syrira.realgreen.origami.repository.steps.ManualStepsBucketRepositoryImpl

/**
 * Holds no state, so each create call yields a fresh view model with fresh repositories. The
 * requested modelClass is not consulted, and the result is always a StepsSubmissionViewModelImpl.
 */
class StepsSubmissionViewModelFactory: ViewModelProvider.Factory {
  /**
   * The cast to the generic T cannot be checked at runtime because of type erasure, hence the
   * suppression; a mismatch surfaces only where the caller uses the result.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Arguments are positional, so their order must match the StepsSubmissionViewModelImpl
    // constructor. Each !! throws NullPointerException if the matching Origami preference field is
    // still null. ConfigurationRepositoryImpl gets its own OrigamiSharedPreferencesRepositoryImpl
    // over the same Origami.sharedPreferences rather than reusing the one passed sixth.
    return (StepsSubmissionViewModelImpl(
      ManualStepsBucketRepositoryImpl(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService, Origami.getDatabaseInstance().manualStepsBucketModel()),
      TrackerMeasurementRepositoryImpl(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService, Origami.getDatabaseInstance().trackerMeasurementModel()),
      SubmissionSharedPreferencesRepositoryImpl(Origami.sharedPreferencesForSubmission!!, Origami.liveSharedPreferencesForSubmission!!),
      TrackerRepositoryImpl(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService, ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService, Origami.getDatabaseInstance().trackerModel(), Origami.getDatabaseInstance().trackerHistoryModel()),
      GreenDayRepositoryImpl(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService, Origami.getDatabaseInstance().greenDayModel()),
      OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!),
      LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!),
      ConfigurationRepositoryImpl(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService, Origami.getDatabaseInstance().trackerConfigurationModel(), OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!))
    ) as T)
  }
}
