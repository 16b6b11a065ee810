/*
 * Tells callers to uncheck a tracker whose provider list contains the given data source, as long
 * as that tracker is on in the stored settings.
 */
package com.syrira.realgreen.tracker.presentation.settings.interactor

import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

class CheckTrackersInteractor(private val trackerUserSettingsRepository: TrackerUserSettingsRepository) {

    fun uncheckTrackers(
        dataSourceType: String?, sleepProviders: List<String>?, stepsProviders: List<String?>?,
        sleepAction: (check: Boolean) -> Unit,
        stepsAction: (check: Boolean) -> Unit
    ) {

        if(trackerUserSettingsRepository.sleep && sleepProviders != null){
            sleepProviders.forEach {
                // Runs once per matching entry, so a duplicated provider fires the action again. A
                // null dataSourceType can match only null entries, and only stepsProviders can
                // hold those.
                if(it==dataSourceType)sleepAction(false)
            }
        }

        if(trackerUserSettingsRepository.steps && stepsProviders != null){
            stepsProviders.forEach {
                if(it==dataSourceType)stepsAction(false)
            }
        }
    }
}
