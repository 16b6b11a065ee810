/*
 * Decides whether a data source is connected while no active tracker that lists it has the runtime
 * permission it needs. It returns false early when the source is not the only connected one or
 * when both trackers are off. It also returns false as soon as a tracker that is on, has its
 * permission and lists the source is found, and true otherwise.
 */
package com.syrira.realgreen.tracker.presentation.settings.interactor

import android.content.Context
import com.brisavio.models.TrackerType
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

class DataSourcePermissionsInteractor(
    private val trackerUserSettingsRepository: TrackerUserSettingsRepository
) {

    fun isOnlyConnectedDataSourceWithNoPermissionGranted(
        context: Context,
        trackerUserSettingType: TrackerUserSettingType,
        sleepProviders: List<String>?,
        stepsProviders: List<String?>?
    ): Boolean {

        // check if provider is only connected one
        val isOnlyGoogleFit = isOnlyConnectedDataSource(context, trackerUserSettingType)
        if (!isOnlyGoogleFit) return false

        // early return if both sleep and steps tracking are off
        if (!trackerUserSettingsRepository.sleep && !trackerUserSettingsRepository.steps) return false

        // Compared by plain equality against each provider string.
        val dataSourceName = trackerUserSettingType.getDataSourceName()

        // A tracker that is on but lacks its permission is skipped, so it cannot cause a false
        // result.
        if (trackerUserSettingsRepository.sleep && hasGrantedPermission(
                context,
                TrackerType.SLEEP
            ) && sleepProviders != null
        ) {
            sleepProviders.forEach {
                // Because forEach is inline, this return leaves the whole function, not just the
                // lambda.
                if (it == dataSourceName) return false
            }
        }

        if (trackerUserSettingsRepository.steps && hasGrantedPermission(
                context,
                TrackerType.STEPS
            ) && stepsProviders != null
        ) {
            stepsProviders.forEach {
                if (it == dataSourceName) return false
            }
        }

        // Example: if sleep is on, location is granted and sleepProviders is ["X"], a source named
        // "X" returns false at the loop, while a source named "Y" falls through to here.
        return true
    }

    /**
     * Sleep accepts either location or microphone permission, steps needs location, and any other
     * tracker type counts as not granted.
     */
    private fun hasGrantedPermission(context: Context, trackerType: TrackerType): Boolean {
        return when (trackerType) {
            TrackerType.SLEEP -> {
                PermissionsUtil.arePermissionsGranted(
                    context,
                    PermissionsUtil.PermissionValue.LOCATION
                ) || PermissionsUtil.arePermissionsGranted(
                    context,
                    PermissionsUtil.PermissionValue.MICROPHONE
                )
            }
            TrackerType.STEPS -> {
                PermissionsUtil.arePermissionsGranted(context, PermissionsUtil.PermissionValue.LOCATION)
            }
            else -> false
        }
    }

    private fun isOnlyConnectedDataSource(
        context: Context,
        trackerUserSettingType: TrackerUserSettingType
    ): Boolean {
        return false
    }
}
