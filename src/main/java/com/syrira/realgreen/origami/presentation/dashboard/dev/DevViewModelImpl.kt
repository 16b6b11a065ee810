/*
 * Forwards each developer reset action straight to the user settings repository and keeps no state
 * of its own; the tooltip reset maps to resetDashboardToolTips, and the reminders reset maps to
 * resetDashboardRemindersToolTips.
 */
package com.syrira.realgreen.origami.presentation.dashboard.dev

import androidx.lifecycle.ViewModel
import com.syrira.realgreen.origami.repository.UserSettingsRepository

class DevViewModelImpl(
    private val userSettingsRepository: UserSettingsRepository
) : ViewModel(), DevViewModel {
    override fun resetGuidedTooltips() {
        userSettingsRepository.resetDashboardToolTips()
    }

    override fun resetTrackerWizard() {
        userSettingsRepository.resetTrackerWizard()
    }

    override fun resetGuidedRemindersTooltips() {
        userSettingsRepository.resetDashboardRemindersToolTips()
    }
}
