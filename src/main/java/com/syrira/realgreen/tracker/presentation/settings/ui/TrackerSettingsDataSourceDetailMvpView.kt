/*
 * Adds opening a web page to the tracker settings error-reporting view.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui

interface TrackerSettingsDataSourceDetailMvpView : TrackerSettingsBaseMvpView {
    fun navigateToWebPage(url: String)
}
