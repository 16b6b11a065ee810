/*
 * Builds the chart view model by hand. It creates the green-day and tracker services, the Room
 * models from Origami's database, and repositories over them and over the live and plain shared
 * preferences. It then passes them with the configured market to VegaWebViewModelImpl. A new set
 * of services and repositories is created on each create call, and whatever class is requested,
 * the same implementation comes back.
 */
package com.syrira.realgreen.origami.presentation.details.chart.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.data.dao.trackerMeasurementModel
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl

class VegaWebViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val trackerModel = Origami.getDatabaseInstance().greenDayModel()
        val greenDayRepository = GreenDayRepositoryImpl(trackerService, trackerModel)

        // Both shared-preference holders on Origami must be set before create runs; the non-null
        // assertions throw otherwise.
        val liveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)
        val sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)

        val trackerMeasureService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        val measurementModel = Origami.getDatabaseInstance().trackerMeasurementModel()
        val trackerMeasureRepository = TrackerMeasurementRepositoryImpl(trackerMeasureService, measurementModel)

        val market = ConfigurationManager().configuration.market
        val viewModel =
            VegaWebViewModelImpl(greenDayRepository, liveSharedPreferencesRepository, sharedPreferencesRepository, trackerMeasureRepository, market)
        // The cast is unchecked because of type erasure, so asking for an unrelated ViewModel
        // class fails only where the caller uses the result.
        return viewModel as T
    }
}
