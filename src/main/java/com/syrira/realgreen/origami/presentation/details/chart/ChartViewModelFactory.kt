package com.syrira.realgreen.origami.presentation.details.chart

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

class ChartViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val greenDayService = ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val greenDayRepository = GreenDayRepositoryImpl(greenDayService, Origami.getDatabaseInstance().greenDayModel())

        return ChartViewModelImpl(
            greenDayRepository,
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!),
            ConfigurationManager().configuration.market
        ) as T
    }
}
