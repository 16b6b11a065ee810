/*
 * Contract for developer actions that reset guided tooltip and tracker-wizard state.
 */
package com.syrira.realgreen.origami.presentation.dashboard.dev

interface DevViewModel {
    fun resetGuidedTooltips()
    fun resetTrackerWizard()
    fun resetGuidedRemindersTooltips()
}
