/*
 * Builds the week-header view model by wiring the remote GreenDay service and the local
 * compact-day DAO into a GreenDayCompactRepositoryImpl, then pairing it with two preference
 * wrappers in a WeekViewModelImpl. Each call to create assembles fresh repositories whatever
 * modelClass is passed.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayCompactModel
import com.syrira.realgreen.origami.repository.GreenDayCompactRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

class WeekViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass:Class<T>): T {
        val serverApi = ServiceFactory
            .getInstance()
            .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val greenDayCompactDao = Origami.getDatabaseInstance().greenDayCompactModel()
        val repository = GreenDayCompactRepositoryImpl(serverApi, greenDayCompactDao)
        // Both Origami preference objects are force-unwrapped, so they must be set before create
        // runs, or it throws NullPointerException.
        val liveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)

        val sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        // The cast to T is unchecked, so asking for a type that WeekViewModelImpl does not satisfy
        // fails only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return WeekViewModelImpl(repository, liveSharedPreferencesRepository, sharedPreferencesRepository) as T
    }
}
