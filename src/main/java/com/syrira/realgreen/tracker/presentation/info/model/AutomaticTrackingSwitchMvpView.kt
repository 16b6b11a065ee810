/*
 * View contract for choosing an automatic tracking data source, extending the general tracker
 * settings view with a source dialog, one callback per supported source, and checks for the steps
 * and sleep trackers.
 */
package com.syrira.realgreen.tracker.presentation.info.model

import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsGeneralMvpView

interface AutomaticTrackingSwitchMvpView : TrackerSettingsGeneralMvpView {
    fun showDataSourceDialog(
        title: String,
        message: String,
        arrayAdapter: ArrayAdapter<String>,
        onItemClickListener: AdapterView.OnItemClickListener
    )
    fun onGoogleFitClicked()
    fun onSamsungHealthClicked()
    fun onFitbitClicked()
    fun checkStepsTracker()
    fun checkSleepTracker()
}
