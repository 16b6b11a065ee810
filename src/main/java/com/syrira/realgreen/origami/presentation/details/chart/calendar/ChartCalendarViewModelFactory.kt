/*
 * Assembles ChartCalendarViewModelImpl from a green day repository, a live preferences repository,
 * a plain preferences repository and the configured market. The repository is built from the
 * remote service and the database DAO. The requested model class is not consulted, so every call
 * builds a fresh implementation and casts it to T.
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

/**
 * Factory class that allows us to create [ChartCalendarViewModel] instances.
 */
internal class ChartCalendarViewModelFactory : ViewModelProvider.Factory {

    /**
     * The suppression covers the final cast to T, which the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If the service created for GREEN_DAY is not a GreenDayService, this cast throws
        // ClassCastException.
        val greenDayService = ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val greenDaysDao = Origami.getDatabaseInstance().greenDayModel()

        // Both Origami preference holders must be set before create runs, or the non-null
        // assertions throw NullPointerException.
        return ChartCalendarViewModelImpl(
            GreenDayRepositoryImpl(
                greenDayService,
                greenDaysDao
            ),
            LiveSharedPreferencesRepositoryImpl(
                Origami.liveSharedPreferences!!
            ),
            OrigamiSharedPreferencesRepositoryImpl(
                Origami.sharedPreferences!!
            ),
            ConfigurationManager().configuration.market
        ) as T

    }

}
