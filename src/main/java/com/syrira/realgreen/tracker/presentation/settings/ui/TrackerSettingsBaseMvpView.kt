/*
 * View contract for tracker settings screens that can report errors.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui

import com.syrira.realgreen.core.mvp.MvpView

interface TrackerSettingsBaseMvpView : MvpView {
    fun handleError()
}
