/*
 * Assembles a DashboardHeaderViewModelImpl from two repositories: a GreenDayRepositoryImpl that
 * pairs the remote green day service with greenDayModel() from the app database, and a repository
 * over Origami.liveSharedPreferences. modelClass is never read, so each call returns a new
 * DashboardHeaderViewModelImpl cast to T.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.ServiceFactory.ServiceType.GREEN_DAY
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

class DashboardHeaderViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val greenDayService = ServiceFactory.getInstance()
            .createService(GREEN_DAY) as GreenDayService

        val greenDayRepository = GreenDayRepositoryImpl(
            greenDayService,
            Origami.getDatabaseInstance().greenDayModel()
        )

        val liveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(
            Origami.liveSharedPreferences!!
        )

        return DashboardHeaderViewModelImpl(
            greenDayRepository,
            liveSharedPreferencesRepository,
        ) as T
    }
}
