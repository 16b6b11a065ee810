/*
 * Builds the view model behind stress submission the same way the steps factory does, but with six
 * repositories instead of eight: the manual steps bucket and tracker measurement repositories are
 * left out. Each create call assembles the submission and general preference repositories, plus
 * the tracker, green-day and configuration repositories. Those are built from ServiceFactory
 * services and Origami database DAOs and handed to StressSubmissionViewModelImpl.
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
import com.syrira.realgreen.origami.presentation.submission.common.tracker.StressSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

/**
 * Stateless: modelClass is ignored, and every call returns a new StressSubmissionViewModelImpl.
 */
class StressSubmissionViewModelFactory: ViewModelProvider.Factory {
  /**
   * The cast to the erased T is unchecked at runtime, hence the suppression.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Positional arguments must follow the StressSubmissionViewModelImpl constructor order. The !!
    // accesses throw if Origami's preference fields have not been set first.
    return (StressSubmissionViewModelImpl(
      SubmissionSharedPreferencesRepositoryImpl(Origami.sharedPreferencesForSubmission!!, Origami.liveSharedPreferencesForSubmission!!),
      TrackerRepositoryImpl(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService, ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService, Origami.getDatabaseInstance().trackerModel(), Origami.getDatabaseInstance().trackerHistoryModel()),
      GreenDayRepositoryImpl(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService, Origami.getDatabaseInstance().greenDayModel()),
      OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!),
      LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!),
      ConfigurationRepositoryImpl(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService, Origami.getDatabaseInstance().trackerConfigurationModel(), OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!))
    ) as T)
  }
}
