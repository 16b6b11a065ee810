/*
 * Supplies a new SourcesViewModelFactory as a ViewModelProvider.Factory each time this no-argument
 * function is invoked.
 */
package com.syrira.realgreen.origami.presentation.settings

import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.origami.presentation.settings.sources.SourcesViewModelFactory

internal object SourcesViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = SourcesViewModelFactory()
}
