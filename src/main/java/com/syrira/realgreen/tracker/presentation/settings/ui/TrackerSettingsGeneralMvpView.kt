/*
 * Declares the callbacks a general tracker settings view gets for sleep and steps toggles.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui

interface TrackerSettingsGeneralMvpView : TrackerSettingsBaseMvpView {

    fun onSleepChanged(newValue: Boolean)

    fun onSleepCheckError()

    fun onStepsChanged(newValue: Boolean)

    fun onStepsCheckError()

}
