/*
 * Builds BinaryConditionalViewModelImpl for a ViewModelProvider. It wires in a configuration
 * repository built from the remote service, the database configuration model and shared
 * preferences, plus a second shared-preferences repository.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.binary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl

class BinaryConditionalViewModelFactory: ViewModelProvider.Factory {

	/**
	 * The cast is unchecked because modelClass is ignored: every requested T gets this
	 * implementation. Origami.sharedPreferences must already be set, or the !! throws.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		BinaryConditionalViewModelImpl(
			ConfigurationRepositoryImpl(
				(ServiceFactory.getInstance().createService(
					ServiceFactory.ServiceType.GREEN_DAY
				) as GreenDayService),
				Origami.getDatabaseInstance().trackerConfigurationModel(),
				OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
			),
			OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
		) as T
}
