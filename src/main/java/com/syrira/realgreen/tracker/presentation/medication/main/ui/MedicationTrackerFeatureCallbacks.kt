/*
 * When the application is created, sets NavigatorCoreUtil's medication tracker navigator to an
 * object that opens MedicationTrackerActivity. Each call passes the caller's activity and selected
 * date straight to MedicationTrackerActivity.start.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.ui

import android.app.Activity
import com.syrira.realgreen.core.feature.FeatureCallbacks
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import org.joda.time.DateTime

class MedicationTrackerFeatureCallbacks : FeatureCallbacks() {
    override fun onApplicationCreated() {
        NavigatorCoreUtil.medicationTrackerNavigator = object : NavigatorCoreUtil.MedicationTrackerNavigator {
            override fun toMedicationTrackerActivity(activity: Activity, selectedDate: DateTime) {
                MedicationTrackerActivity.start(activity, selectedDate)
            }
        }
    }

}
