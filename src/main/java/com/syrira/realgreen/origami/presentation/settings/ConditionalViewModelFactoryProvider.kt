/*
 * Supplies a new ConditionalViewModelFactory as a ViewModelProvider.Factory each time this
 * no-argument function is invoked.
 */
package com.syrira.realgreen.origami.presentation.settings

import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.origami.presentation.settings.conditional.ConditionalViewModelFactory

internal object ConditionalViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = ConditionalViewModelFactory()
}
