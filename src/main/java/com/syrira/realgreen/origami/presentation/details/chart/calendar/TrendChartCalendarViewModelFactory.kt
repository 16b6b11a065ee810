/*
 * Builds a TrendChartCalendarViewModelImpl by wiring a green-day repository over the remote
 * service and the database DAO, live and plain preference repositories, and the configured market.
 * The requested class is ignored and the result is cast to T, so it suits only callers asking for
 * this implementation.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

class TrendChartCalendarViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TrendChartCalendarViewModelImpl(
            GreenDayRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                Origami.getDatabaseInstance().greenDayModel()
            ),
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!),
            ConfigurationManager().configuration.market
        ) as T
    }
}
