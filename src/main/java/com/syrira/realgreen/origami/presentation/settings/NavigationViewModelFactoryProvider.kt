/*
 * Supplies a new NavigationViewModelFactory as a ViewModelProvider.Factory each time this
 * no-argument function is invoked.
 */
package com.syrira.realgreen.origami.presentation.settings

import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.origami.presentation.settings.navigation.NavigationViewModelFactory

internal object NavigationViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = NavigationViewModelFactory()
}
