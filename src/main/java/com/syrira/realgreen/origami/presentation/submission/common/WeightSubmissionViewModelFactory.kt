/*
 * Builds a WeightSubmissionViewModelImpl for ViewModelProvider by wiring its seven repositories
 * from remote services obtained through ServiceFactory, DAOs from the Origami database, and
 * Origami's shared preference holders. All of this is built inside create, so each call assembles
 * a new set of repositories and the factory keeps no state between calls. The Origami preference
 * fields must be set before create runs, because each is read with !! and a null one throws a
 * NullPointerException.
 */
package com.syrira.realgreen.origami.presentation.submission.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.ServiceFactory.ServiceType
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
import com.syrira.realgreen.origami.presentation.submission.common.tracker.WeightSubmissionViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

class WeightSubmissionViewModelFactory : ViewModelProvider.Factory {
   /**
    * modelClass is never read, so the result is a WeightSubmissionViewModelImpl cast to T whatever
    * class is requested.
    */
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // This tracker service and the measurement DAO feed only the measurement repository passed
      // first to the view model.
      val trackerService: TrackerService =
         ServiceFactory.getInstance().createService(ServiceType.TRACKER) as TrackerService
      val trackerMeasurementDao = Origami.getDatabaseInstance().trackerMeasurementModel()
      val submissionRepository: TrackerMeasurementRepository =
         TrackerMeasurementRepositoryImpl(trackerService, trackerMeasurementDao)

      // Both the plain and the live submission preference holders must already be non-null here.
      val submissionSharedPreferencesRepository =
         SubmissionSharedPreferencesRepositoryImpl(
            Origami.sharedPreferencesForSubmission!!,
            Origami.liveSharedPreferencesForSubmission!!
         )
      // A second createService call supplies the tracker repository's service rather than reusing
      // trackerService; each GREEN_DAY service below is likewise requested separately for its own
      // repository.
      val trackerServiceForTrackerRepository: TrackerService =
         ServiceFactory.getInstance().createService(ServiceType.TRACKER) as TrackerService
      val greenDayService: GreenDayService =
         ServiceFactory.getInstance().createService(ServiceType.GREEN_DAY) as GreenDayService
      val trackerDao = Origami.getDatabaseInstance().trackerModel()
      val trackerHistoryDao = Origami.getDatabaseInstance().trackerHistoryModel()
      // The tracker repository combines tracker and green day services with both the tracker DAO
      // and the tracker history DAO.
      val trackerRepository: TrackerRepository =
         TrackerRepositoryImpl(trackerServiceForTrackerRepository, greenDayService, trackerDao, trackerHistoryDao)

      val greenDayServiceForGreenDayRepository: GreenDayService =
         ServiceFactory.getInstance().createService(ServiceType.GREEN_DAY) as GreenDayService
      val greenDayDao = Origami.getDatabaseInstance().greenDayModel()
      val greenDayRepository = GreenDayRepositoryImpl(greenDayServiceForGreenDayRepository, greenDayDao)

      val origamiSharedPreferencesRepository: OrigamiSharedPreferencesRepository =
         OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
      val liveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(
         liveSharedPreferences = Origami.liveSharedPreferences!!
      )

      val greenDayServiceForConfigurationRepository: GreenDayService =
         ServiceFactory.getInstance().createService(ServiceType.GREEN_DAY) as GreenDayService
      // The configuration repository gets its own OrigamiSharedPreferencesRepositoryImpl rather
      // than origamiSharedPreferencesRepository, though both wrap the same
      // Origami.sharedPreferences.
      val configurationRepository: ConfigurationRepository =
         ConfigurationRepositoryImpl(
            greenDayServiceForConfigurationRepository,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
         )

      // The arguments are passed by position, so their order must follow the constructor's
      // parameter order.
      return WeightSubmissionViewModelImpl(
         submissionRepository,
         submissionSharedPreferencesRepository,
         trackerRepository,
         greenDayRepository,
         origamiSharedPreferencesRepository,
         liveSharedPreferencesRepository,
         configurationRepository
      ) as T
   }
}
