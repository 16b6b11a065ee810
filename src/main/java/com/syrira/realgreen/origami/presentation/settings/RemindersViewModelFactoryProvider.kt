/*
 * Supplies a new RemindersViewModelFactory as a ViewModelProvider.Factory each time this
 * no-argument function is invoked.
 */
package com.syrira.realgreen.origami.presentation.settings

import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.origami.presentation.settings.reminders.RemindersViewModelFactory

internal object RemindersViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = RemindersViewModelFactory()
}
