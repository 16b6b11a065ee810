/*
 * Records the device's detected activities into Realm while a user is signed in and collection is
 * enabled. The service asks ActivityRecognitionClient to deliver updates through a PendingIntent
 * that targets the service itself, so each update arrives as another onStartCommand call. That
 * call renews the request, extracts the probable activities and saves one MotionSensorRecord per
 * activity, deleting records older than seven days first. onCreate must run before onStartCommand
 * because the presenter is lateinit, and onDestroy cancels the updates with an equivalent
 * PendingIntent.
 */
package com.syrira.realgreen.tracker.service.sleep.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.brisavio.models.sensors.aggregated.AggregatedActivityRecognitionWindow
import com.brisavio.models.sensors.aggregated.MotionSensorEntry
import com.brisavio.utils.DateUtil
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.service.BaseForegroundService
import com.syrira.realgreen.core.service.ForegroundServiceManager
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord
import com.syrira.realgreen.database.record.MotionSensorRecord
import com.syrira.realgreen.tracker.service.sleep.presenter.MotionPresenter
import com.syrira.realgreen.tracker.service.sleep.repository.SensorDataRepository
import com.syrira.realgreen.tracker.tool.realminteraction.setAggregatedActivityRecognitionWindow
import com.syrira.realgreen.tracker.tool.realminteraction.setMotionSensorEntry
import com.syrira.realgreen.tracker.util.DetectedActivityTypeUtil
import org.joda.time.DateTime

class MotionCollectingService : BaseForegroundService() {
    private lateinit var presenter: MotionPresenter
    private var activityRecognitionClient: ActivityRecognitionClient? = null

    /**
     * Each access builds a new PendingIntent, but the component, action and request code 0 are
     * always the same. The system therefore treats it as the intent registered earlier, which is
     * what lets removeActivityUpdates in onDestroy cancel the request made in onStartCommand.
     * FLAG_MUTABLE allows the recognition result to be added as extras.
     */
    private val pendingIntent: PendingIntent
        get() {
            val intent = Intent(this, MotionCollectingService::class.java)
            intent.action = MOTION_SENSORS_INTENT_ACTION
            return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        }

    override fun foregroundServiceType(): ForegroundServiceManager.Type {
        return ForegroundServiceManager.Type.MOTION
    }

    override fun onCreate() {
        super.onCreate()
        presenter = MotionPresenter(SensorDataRepository())
        activityRecognitionClient = ActivityRecognitionClient(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activityRecognitionClient != null) {
            activityRecognitionClient!!.removeActivityUpdates(pendingIntent)
        }
    }

    /**
     * Explicit starts and update deliveries both pass through here. If the user is signed out or
     * collection is disabled, the service stops itself and still returns the result from super.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)

        // The service is started by the activity recognition updates it requests itself
        val dataReceived = intent?.action == MOTION_SENSORS_INTENT_ACTION
        if (Session.isSignIn()) {
            return if (presenter.isCollectEnabled && activityRecognitionClient != null) {
                // This repeats the request with the same PendingIntent on every start, asking for
                // updates about every 3000 ms.
                activityRecognitionClient!!.requestActivityUpdates(
                        MOTION_SENSORS_FREQUENCY_IN_MILLIS,
                        pendingIntent)

                if (dataReceived) {
                    val activityRecognitionResult = ActivityRecognitionResult.extractResult(intent)
                    if (activityRecognitionResult != null) {
                        val probableActivities = activityRecognitionResult.probableActivities
                        // All activities in one result share this timestamp. For example, a result
                        // with three probable activities gives three records with the same
                        // startDate and different confidences.
                        val nowDate = DateUtil.getEpochNow()
                        for (activity in probableActivities) {
                            // This runs once per activity, each time in its own transaction. It
                            // removes records whose startDate is earlier than now minus seven
                            // days.
                            removeOldEntries()
                            val motionSensorEntry = MotionSensorEntry(
                                startDate = nowDate,
                                confidence = activity.confidence,
                                motionEstimate = DetectedActivityTypeUtil.getActivityTypeString(resources, activity.type)
                            )
                            storeEntry(motionSensorEntry)
                        }
                    }
                }

                result
            } else {
                stopServiceInnerMethod()
                result
            }
        } else {
            stopServiceInnerMethod()
            return result
        }
    }

    /**
     * This converts an aggregated window into a record and copies it into Realm in a single
     * transaction.
     */
    private fun storeWindow(agg: AggregatedActivityRecognitionWindow) {
        RealmTransaction.execute { realm ->
            val record = AggregatedActivityRecognitionRecord()
            record.setAggregatedActivityRecognitionWindow(agg)
            realm.copyToRealm(record)
        }
    }

    private fun removeOldEntries() {
        // The threshold is compared as milliseconds against the stored startDate field, so the
        // cutoff moves with the current time on every call.
        val threshold = DateTime().minusDays(MOTION_SENSORS_KEEP_IN_DAYS)
        RealmTransaction.execute { realm ->
            val realmQuery = realm.where(MotionSensorRecord::class.java)
            realmQuery.lessThan("startDate", threshold.millis).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Each entry is written in a separate transaction, so a failure on one activity does not undo
     * the entries already saved.
     */
    private fun storeEntry(entry: MotionSensorEntry) {
        RealmTransaction.execute { realm ->
            val record = MotionSensorRecord()
            record.setMotionSensorEntry(entry)
            realm.copyToRealm(record)
        }
    }

    /**
     * The service cannot be bound and is driven only through start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    companion object {
        private const val MOTION_SENSORS_INTENT_ACTION = "motion_sensors_intent_action"
        private const val MOTION_SENSORS_KEEP_IN_DAYS = 7
        private const val MOTION_SENSORS_FREQUENCY_IN_MILLIS: Long = 3000

        @JvmStatic
        fun start(context: Context) {
            // The service starts only when the user is signed in and sleep auto-tracking is
            // enabled; otherwise this call does nothing.
            if (Session.isSignIn() && TrackerPreferenceStore.getRepo().isSleepAutoTracked()) {
                safeServiceStart(context, MotionCollectingService::class.java)
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            safeServiceStop(context, MotionCollectingService::class.java)
        }
    }
}
