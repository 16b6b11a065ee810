/*
 * Builds the calendar view model from three repositories. One serves green day data from the
 * GREEN_DAY remote service and the local database dao, and the other two are backed by shared
 * preferences. New repository instances are made on each create call.
 */
package com.syrira.realgreen.origami.presentation.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayCompactModel
import com.syrira.realgreen.origami.repository.GreenDayCompactRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

class CalendarViewModelFactory : ViewModelProvider.Factory {
    /**
     * A CalendarViewModelImpl is returned whatever class modelClass names, and the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val greenDayCompactRepository =
            GreenDayCompactRepositoryImpl(
                greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                greenDayCompactDao = Origami.getDatabaseInstance().greenDayCompactModel()
            )

        // Origami.liveSharedPreferences and Origami.sharedPreferences must be set before this
        // runs, or the !! throws a NullPointerException.
        val liveSharedPreferencesRepository: LiveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(
            liveSharedPreferences = Origami.liveSharedPreferences!!
        )

        val sharedPreferencesRepository: OrigamiSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(
            sharedPreferences = Origami.sharedPreferences!!
        )

        return CalendarViewModelImpl(
            greenDayCompactRepository,
            liveSharedPreferencesRepository,
            sharedPreferencesRepository
        ) as T
    }
}
