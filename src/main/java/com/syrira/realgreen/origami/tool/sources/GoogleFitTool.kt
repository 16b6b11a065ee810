/*
 * Connects the app to Google Fit. It requests, checks and revokes read access to step and activity
 * data for the last signed-in Google account, and reads step and sleep history through the Fit
 * history client. The permission calls share one FitnessOptions set, and each read first needs a
 * signed-in account. Step history from getRecordedStepsHistory is saved to a local bucket
 * repository before the caller's listener is told, while sleep segments become trackers that are
 * sent to the tracker service and move a stored sync date forward, marking where the next sleep
 * read starts. An hourly wake-up alarm broadcasts to GoogleFitReceiver, and getForceSyncAsSingle
 * wraps a history read as an Rx Single.
 */
package com.syrira.realgreen.origami.tool.sources

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.brisavio.models.tracker.SleepTracker
import com.brisavio.models.tracker.Tracker
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.Service
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.DateUtil
import com.brisavio.utils.RxWrapperUtil
import com.brisavio.utils.tracker.TrackerSettings
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Tasks
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.steps.googleFitStepsBucketModel
import com.syrira.realgreen.tracker.receiver.GoogleFitReceiver
import com.syrira.realgreen.origami.repository.steps.GoogleFitStepsBucketRepository
import com.syrira.realgreen.origami.repository.steps.GoogleFitStepsBucketRepositoryImpl
import com.syrira.realgreen.tracker.analytics.TrackerAnalytics
import com.syrira.realgreen.tracker.service.steps.model.StepsBucket

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.time.DateUtils
import org.joda.time.DateTime

/**
 * Singleton whose members are all exposed as Java statics; its init block runs once, on first use
 * of any member.
 */
object GoogleFitTool {

    private val TAG = GoogleFitTool::class.java.simpleName
    /**
     * Set in the init block from Origami.getDatabaseInstance(), so that call runs when this object
     * is first initialised. It receives the buckets of every successful history read.
     */
    private val repository: GoogleFitStepsBucketRepository

    /**
     * The same read-only scope set is used to check, request and revoke access, so
     * isUserSubscribed reports false until every one of these four data types has been granted.
     */
    private val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_ACTIVITY_SUMMARY, FitnessOptions.ACCESS_READ)
            .build()

    init {
        repository = GoogleFitStepsBucketRepositoryImpl(Origami.getDatabaseInstance().googleFitStepsBucketModel())
    }

    /**
     * Public so the fragment or activity that called subscribeForGoogleFit can match this code
     * when the permission result comes back.
     */
    const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10421
    private const val GOOGLE_FIT_PACKAGE_NAME = "com.google.android.apps.fitness"

    /**
     * True only when the last signed-in account holds every scope in fitnessOptions.
     */
    @JvmStatic
    fun isUserSubscribed(context: Context): Boolean =
        GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitnessOptions)

    /**
     * Only stores the connected flag and reports the opt-in to analytics. It requests no
     * permission itself.
     */
    @JvmStatic
    fun setConnected() {
        TrackerPreferenceStore.getRepo().setGoogleFitConnected(true)
        TrackerAnalytics.reportExternalSourceAction("Connect_from_googlefit", "rg.optin", "googlefit")
    }

    /**
     * The permission result is delivered back to this fragment under
     * GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
     */
    @JvmStatic
    fun subscribeForGoogleFit(fragment: Fragment) {
        GoogleSignIn.requestPermissions(
            fragment,
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            GoogleSignIn.getLastSignedInAccount(fragment.context),
            fitnessOptions
        )
    }

    /**
     * Same request as the fragment overload, with the result delivered to the activity instead.
     */
    @JvmStatic
    fun subscribeForGoogleFit(activity: Activity) {
        GoogleSignIn.requestPermissions(
            activity,
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            GoogleSignIn.getLastSignedInAccount(activity),
            fitnessOptions
        )
    }

    /**
     * Revokes the Fit scopes for the current Google sign-in client. The listener is held weakly,
     * so if it has been collected by the time the revoke finishes, the preference and analytics
     * work still runs but nobody is told.
     */
    @JvmStatic
    fun unsubscribeFromGoogleFit(context: Context, listener: RequestListener<Void>) {
        val listenerWeakReference = WeakReference(listener)
        GoogleSignIn.getClient(context, GoogleSignInOptions.Builder()
            .addExtension(fitnessOptions)
            .build())
            .revokeAccess()
            .addOnCompleteListener {
                // The connected flag is cleared only after a successful revoke, so a failed revoke
                // leaves the app marked as connected.
                if (it.isComplete && it.isSuccessful) {
                    TrackerPreferenceStore.getRepo().setGoogleFitConnected(false)
                    TrackerAnalytics.reportExternalSourceAction("Disconnect_from_googlefit", "rg.optout", "googlefit")
                    listenerWeakReference.get()?.onComplete()
                } else if (it.exception != null) {
                    listenerWeakReference.get()?.onFail(it.exception!!)
                }
            }
    }

    /**
     * Get steps history for the last 7 days (plus today), aggregated into StepsBucket-sized buckets.
     */
    @JvmStatic
    fun getRecordedStepsHistory(context: Context, listener: RequestListener<DataReadResponse>) {
        // Starts at midnight seven days back and ends now. For example, on a Wednesday at 10:00
        // the range runs from the previous Wednesday 00:00 to Wednesday 10:00, which is seven full
        // days plus today so far.
        val startTime = DateTime.now().withTimeAtStartOfDay().minusDays(7).millis
        val endTime = DateTime.now().millis
        val listenerWeakReference = WeakReference(listener)
        // If the range is empty or reversed, no request is made and the listener gets onFail at
        // once.
        if (startTime < endTime) {

            // Aggregates from this one derived step stream instead of from the bare step data
            // type, as getRecordedSteps does.
            val estimatedStepSource = DataSource.Builder()
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(DataSource.TYPE_DERIVED)
                    .setStreamName("estimated_steps")
                    .setAppPackageName("com.google.android.gms")
                    .build()

            // Each bucket covers StepsBucket.BUCKET_LENGTH_IN_MINUTES, so the repository and the
            // listener see buckets of that same length.
            val readRequest = DataReadRequest.Builder()
                    .bucketByTime(StepsBucket.BUCKET_LENGTH_IN_MINUTES, TimeUnit.MINUTES)
                    .aggregate(estimatedStepSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build()

            // With no signed-in account nothing is read, and the listener gets onFail.
            GoogleSignIn.getLastSignedInAccount(context)?.let {
                Fitness.getHistoryClient(context, it)
                    .readData(readRequest)
                    .addOnSuccessListener { response ->
                        repository.readAndSaveBuckets(response)
                        // Runs after readAndSaveBuckets has been called, so the repository is
                        // handed the response before the listener is notified.
                        listenerWeakReference.get()?.onSuccess(response)
                    }
                    .addOnFailureListener { error ->
                        listenerWeakReference.get()?.onFail(error)
                    }
            } ?: listenerWeakReference.get()?.onFail(Exception("No signed-in Google account"))
        } else {
            listenerWeakReference.get()?.onFail(Exception("Invalid time range for the requested steps period"))
        }
    }

    /**
     * Read today's steps up to the start of the current hour, in hourly buckets.
     */
    @JvmStatic
    fun getRecordedSteps(context: Context, listener: RequestListener<DataReadResponse>) {
        val calendar = Calendar.getInstance()
        var endTime = Date(DateUtil.getEpochNow().epochTime)
        // The end time is truncated to the start of the current hour and the start time to
        // midnight. At 14:25 the request covers 00:00 to 14:00 in 14 hourly buckets.
        endTime = DateUtils.truncate(endTime, Calendar.HOUR)
        calendar.time = endTime
        endTime = calendar.time

        val startTime: Date
        var tmp: Calendar = Calendar.getInstance()
        tmp.time = Date(DateUtil.getEpochNow().epochTime)
        tmp = DateUtils.truncate(tmp, Calendar.DATE)
        startTime = tmp.time
        calendar.time = startTime

        // Between 00:00 and 00:59 both times truncate to midnight, so the range is empty and the
        // listener gets onFail.
        if (calendar.timeInMillis < endTime.time) {
            val listenerWeakReference = WeakReference(listener)
            val readRequest = DataReadRequest.Builder()
                    .bucketByTime(1, TimeUnit.HOURS)
                    .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                     .setTimeRange(calendar.timeInMillis, endTime.time, TimeUnit.MILLISECONDS)
                    .build()

            GoogleSignIn.getLastSignedInAccount(context)?.let {
                Fitness.getHistoryClient(context, it)
                    .readData(readRequest)
                    .addOnSuccessListener { response ->
                        listenerWeakReference.get()?.onSuccess(response)
                    }
                    .addOnFailureListener { error ->
                        listenerWeakReference.get()?.onFail(error)
                    }
            }
        } else {
            listener.onFail(Exception("Invalid time range for the requested steps period"))
        }
    }

    /**
     * Reads activity segments from the stored sync date up to now, turns the sleep segments into
     * trackers and uploads them. Failures are only logged; nothing is returned to the caller.
     */
    @JvmStatic
    fun getAndSendRecordedSleep(context: Context) {
        val settings = TrackerSettings(context)
        val lastSyncDate = settings.lastGoogleFitSleepSyncDate.time
        val currentTime = System.currentTimeMillis()

        // Because the range starts at the last stored sync date, each run reads only what came
        // after the previous successful upload.
        val readRequest = DataReadRequest.Builder()
                .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
                .bucketByTime(1, TimeUnit.HOURS)
                .setTimeRange(lastSyncDate, currentTime, TimeUnit.MILLISECONDS)
                .build()

        GoogleSignIn.getLastSignedInAccount(context)?.let {
            Fitness.getHistoryClient(context, it).readData(readRequest)
                    .addOnSuccessListener { response ->
                        val sleepList = readSleepData(response)
                        // With no sleep segments nothing is uploaded and the sync date stays put,
                        // so the next run reads the same range again along with any newer data.
                        if (!sleepList.isEmpty()) {
                            val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
                            // The upload runs on the io scheduler. The sync date is written only
                            // after createTrackers returns, so if that call throws, the date is
                            // not moved forward. Errors are logged and then swallowed by the empty
                            // subscriber.
                            RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
                                override
                                fun onRemoteCall() {
                                    trackerService.createTrackers(sleepList)
                                    updateLastSyncDateForSleep(context)
                                }
                            }).subscribeOn(Schedulers.io()).doOnError { L.e(it) }.subscribe({ }, { })
                        }
                    }
                    .addOnFailureListener { error ->
                        L.e(error)
                    }
        }
    }

    /**
     * Walks buckets, then data sets, then data points, skipping null or empty levels. Every point
     * whose activity field matches the sleep value becomes one SleepTracker spanning that point's
     * start and end times. It returns an empty list when the response has no buckets.
     */
    private fun readSleepData(dataReadResponse: DataReadResponse): ArrayList<Tracker> {
        val trackers = ArrayList<Tracker>()
        if (dataReadResponse.buckets != null) {
            dataReadResponse.buckets.forEach { bucket ->
                if (bucket != null && bucket.dataSets != null && !bucket.dataSets.isEmpty()) {
                    bucket.dataSets.forEach dataSetLoop@ { dataSet ->
                        if (dataSet != null && dataSet.dataPoints != null && !dataSet.dataPoints.isEmpty()) {
                            dataSet.dataPoints.forEach dataPointLoop@ { dataPoint ->
                                // 72 is the Google Fit activity value for sleep
                                if (dataPoint != null && dataPoint.getValue(Field.FIELD_ACTIVITY).asInt() == 72) {
                                    trackers.add(SleepTracker.
                                        createFromGoogleFit(
                                            dataPoint.getStartTime(TimeUnit.MILLISECONDS),
                                            dataPoint.getEndTime(TimeUnit.MILLISECONDS)))
                                }
                            }
                        }
                    }
                }
            }
            // Logged only when the response had a bucket list, even if no sleep was found.
            L.i(TAG, "Total sleep segments: " + trackers.size)
        }
        return trackers
    }

    /**
     * Get the total number of steps recorded for the user today
     */
    @JvmStatic
    @Throws(ExecutionException::class, InterruptedException::class, TimeoutException::class)
    fun getDailyTotalNumberOfSteps(context: Context): Int {
        // Returns 0 when the user is not subscribed, has no signed-in account, or the daily total
        // has no data points.
        val account = GoogleSignIn.getLastSignedInAccount(context)
        var steps = 0;
        if (isUserSubscribed(context) && account != null) {
            // Blocks the calling thread for at most 500 ms. If the read takes longer,
            // TimeoutException propagates to the caller, as the throws declaration states.
            val totalResult = Tasks.await(
                    Fitness.getHistoryClient(context, account).readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA),
                    500,
                    TimeUnit.MILLISECONDS)
            if (!totalResult.isEmpty) {
                // Reads only the first data point of the daily-total data set.
                steps = totalResult.dataPoints[0].getValue(Field.FIELD_STEPS).asInt()
            }
        }
        return steps
    }

    @JvmStatic
    fun isGoogleFitInstalled(context: Context) =
        NavigatorCoreUtil.isPackageInstalled(context, GOOGLE_FIT_PACKAGE_NAME)

    @JvmStatic
    fun updateLastSyncDateForSleep(context: Context) {
        // Stores the current device time as the start of the next sleep read in
        // getAndSendRecordedSleep.
        TrackerSettings(context).lastGoogleFitSleepSyncDate = Date()
    }

    @JvmStatic
    fun openGoogleFitOnPlayStore(context: Context) {
        NavigatorCoreUtil.toPlayStore(context, GOOGLE_FIT_PACKAGE_NAME)
    }

    /**
     * Schedules an hourly RTC_WAKEUP broadcast to GoogleFitReceiver. A trigger time of 0 is
     * already in the past, so the first broadcast is due at once. Because getPendingIntent builds
     * an equal intent each time, calling this again replaces the existing alarm instead of adding
     * a second one.
     */
    @JvmStatic
    fun startGoogleFitSendingData(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, 0,
            AlarmManager.INTERVAL_HOUR, getPendingIntent(context))
    }

    @JvmStatic
    fun cancelGoogleFitSendingData(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Matches the alarm set in startGoogleFitSendingData because getPendingIntent rebuilds the
        // same broadcast intent with request code 0.
        alarmManager.cancel(getPendingIntent(context))
    }

    /**
     * Shared by start and cancel. Both need an equal component, request code and flags for
     * AlarmManager to find the same alarm.
     */
    @JvmStatic
    fun getPendingIntent(context: Context): PendingIntent {
        val googleFitAlarmIntent = Intent(context, GoogleFitReceiver::class.java)
        return PendingIntent.getBroadcast(context, 0, googleFitAlarmIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Forces a step-history read only when steps are auto-tracked, Google Fit is installed and
     * access is granted. The Single emits true on success and the read's exception on failure. In
     * every other case it emits true without reading anything.
     */
    @JvmStatic
    fun getForceSyncAsSingle(context: Context): Single<Boolean> {
        val trackerPreferenceStore = TrackerPreferenceStore.getRepo()
        return when {
            trackerPreferenceStore.isStepsAutoTracked()
                    && isGoogleFitInstalled(context)
                    && isUserSubscribed(context) -> {
                // The read starts only when the Single is subscribed to, and it runs on the
                // subscribing thread, which the latch then blocks.
                Single.create<Boolean> { observer ->
                    val countDownLatch = CountDownLatch(1)

                    val listener = object : GoogleFitTool.RequestListener<DataReadResponse> {
                        override fun onSuccess(result: DataReadResponse) {
                            observer.onSuccess(true)
                            countDownLatch.countDown()
                        }

                        override fun onFail(e: Exception) {
                            observer.onError(e)
                            countDownLatch.countDown()
                        }

                        override fun onComplete() {
                            // NO OP
                        }
                    }
                    GoogleFitTool.getRecordedStepsHistory(context, listener)
                    // Blocks the subscribing thread until getRecordedStepsHistory calls onSuccess
                    // or onFail. Each callback signals the observer before counting down, so the
                    // Single has already resolved by the time this returns. The listener stays
                    // strongly held for the whole wait, since the history request keeps only a
                    // weak reference to it.
                    synchronized(listener) {
                        countDownLatch.await()
                    }
                }
            }
            else -> {
                // Also emits true when the user has not opted in, so callers cannot tell whether a
                // sync really happened.
                Single.just(true)
            }
        }
    }

    /**
     * Callback for the asynchronous operations above. Unsubscribing reports through onComplete or
     * onFail, while the step-history reads report through onSuccess or onFail.
     */
    interface RequestListener<in T> {
        fun onSuccess(result: T)
        fun onFail(e: Exception)
        fun onComplete()
    }
}
