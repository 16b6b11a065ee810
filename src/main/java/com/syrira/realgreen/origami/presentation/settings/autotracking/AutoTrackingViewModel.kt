/*
 * Contract for the auto-tracking settings screen: live boolean preferences for sleep and step
 * tracking, two dialog navigation signals, and update calls that need a Context to act on
 * tracking.
 */
package com.syrira.realgreen.origami.presentation.settings.autotracking

import android.content.Context
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference

interface AutoTrackingViewModel {
    val shouldShowConfirmationDialog: NavigationLiveData
    val shouldShowPermissionDialog: NavigationLiveData

    fun isSleepAutoTracked(): LivePreference<Boolean>
    fun isStepsAutoTracked(): LivePreference<Boolean>

    fun updateSteps(isAutoTracked: Boolean, context: Context)
    fun updateSleep(isAutoTracked: Boolean, context: Context)
}
