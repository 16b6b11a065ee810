/*
 * Builds and launches intents that open the tracker screens. The public entry points differ by
 * caller type (activity or fragment) and request code. All of them delegate to
 * createAddTrackerIntent or createConditionalIntent, which pick the target activity through
 * TrackerUtil, put the type and selected date under shared keys and copy the caller's push-origin
 * flag. The result comes back to the caller's onActivityResult under the request code used.
 * createAutomaticTrackerIntent only builds an intent, preset to steps and the current time, and
 * launches nothing.
 */
package com.syrira.realgreen.tracker.presentation.add.base.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.tracker.presentation.add.automatic.ui.AutomaticTrackerActivity
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime

object BaseTrackerActivityCompanion {
    @JvmField
    val EXTRA_TRACKER_VALUE: String = "tracker_value"
    @JvmField
    val EXTRA_TRACKER: String = "tracker"
    @JvmField
    val SELECTED_DATE: String = "selected_date"

    /**
     * The push flag is read from the activity's own intent, so a push-started flow stays marked as
     * push-started in the next screen.
     */
    @JvmStatic
    fun startAddTrackerActivityForResult(activity: Activity, type: String, selectedDate: DateTime, trackerData: TrackerData?, stressValue: Int) {
        val addTrackerIntent: Intent? = createAddTrackerIntent(
                activity, type, NotificationAttributes.wasStartedByPush(activity.intent), selectedDate, trackerData, stressValue)
        activity.startActivityForResult(addTrackerIntent, RequestCode.GREEN_DAY_TRACKER_REQUEST_CODE)

    }

    /**
     * Opens the screen that TrackerUtil maps to the type for configuration, not the add screen,
     * and answers under the configuration request code.
     */
    @JvmStatic
    fun startConditionalActivityForResult(fragment: Fragment, type: String, selectedDate: DateTime) {
        val conditionalIntent = createConditionalIntent(fragment.context, type,
                NotificationAttributes.wasStartedByPush(fragment), selectedDate)
        fragment.startActivityForResult(conditionalIntent, RequestCode.GREEN_DAY_CONFIGURATION_REQUEST_CODE)
    }

    /**
     * Program variant: it passes no existing data and a fixed value of 1, and answers under
     * REAL_AGE_PROGRAM_TODAYS_ENTRY.
     */
    @JvmStatic
    fun startAddTrackerActivityForResultForProgram(fragment: Fragment, type: String, selectedDate: DateTime) {
        val addTrackerIntent: Intent? = createAddTrackerIntent(
                fragment.context, type, NotificationAttributes.wasStartedByPush(fragment), selectedDate, null, 1)
        fragment.startActivityForResult(addTrackerIntent, RequestCode.REAL_AGE_PROGRAM_TODAYS_ENTRY)

    }

    @JvmStatic
    fun startAddTrackerActivityForResult(fragment: Fragment, type: String, selectedDate: DateTime, trackerData: TrackerData?, stressValue: Int) {
        val addTrackerIntent: Intent? = createAddTrackerIntent(
                fragment.context, type, NotificationAttributes.wasStartedByPush(fragment), selectedDate, trackerData, stressValue)
        fragment.startActivityForResult(addTrackerIntent, RequestCode.GREEN_DAY_TRACKER_REQUEST_CODE)
    }

    private fun createConditionalIntent(context: Context?, type: String, asPush: Boolean, selectedDate: DateTime): Intent? {
        val conditionalIntent = Intent(context, TrackerUtil.getConditionalActivity(type))
        // This key is a literal rather than one of the shared constants, so a receiver must match
        // the exact string.
        conditionalIntent.putExtra("navigate_to_tracker", true)
        conditionalIntent.putExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE, type)
        // The Joda DateTime goes in as a Serializable extra.
        conditionalIntent.putExtra(SELECTED_DATE, selectedDate)
        if (asPush) {
            NotificationAttributes.markAsStartedByPush(conditionalIntent)
        }
        return conditionalIntent
    }

    private fun createAddTrackerIntent(context: Context?, type: String, asPush: Boolean, selectedDate: DateTime, trackerData: TrackerData?, stressValue: Int): Intent? {
        // The target activity depends on the data and date as well as the type.
        val addTrackerActivity = TrackerUtil.getAddTrackerActivity(type, trackerData, selectedDate)
        val addTrackerIntent = Intent(context, addTrackerActivity)
        // trackerData may be null; the shown presenters treat null data as having no existing
        // entry.
        addTrackerIntent.putExtra(EXTRA_TRACKER, trackerData)
        addTrackerIntent.putExtra(SELECTED_DATE, selectedDate)
        // The int is stored under the generic value key whatever the tracker type.
        addTrackerIntent.putExtra(EXTRA_TRACKER_VALUE, stressValue)
        addTrackerIntent.putExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE, type)
        if (asPush) {
            NotificationAttributes.markAsStartedByPush(addTrackerIntent)
        }
        return addTrackerIntent
    }

    fun createAutomaticTrackerIntent(context: Context?): Intent {
        val intent = Intent(context, AutomaticTrackerActivity::class.java)
        val now = DateTime.now()
        intent.putExtra(SELECTED_DATE, now)
        intent.putExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE, TrackerType.STEPS.typeName)
        return intent
    }
}
