package com.syrira.realgreen.origami.presentation.settings.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the settings screen's [NavigationViewModel], which needs no dependencies.
 */
class NavigationViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NavigationViewModelImpl() as T
}
