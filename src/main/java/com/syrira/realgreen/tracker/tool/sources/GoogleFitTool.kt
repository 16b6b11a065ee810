/*
 * Wraps Google Fit access for the tracker: it checks, requests and revokes read permissions
 * through Google Sign-In, reads step and sleep history, and schedules an hourly alarm that wakes
 * GoogleFitReceiver. All permission calls share one FitnessOptions set, and every read uses the
 * last signed-in Google account. Step history from the past week is merged by start date and
 * written to the local bucket repository, with changed buckets flagged for sync. Sleep segments
 * since the stored sync date are uploaded to the tracker service, and only then does that date
 * move forward. Results reach callers through RequestListener, which is held weakly, or through
 * the blocking Single from getForceSyncAsSingle.
 */
package com.syrira.realgreen.tracker.tool.sources

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.brisavio.models.tracker.SleepTracker
import com.brisavio.models.tracker.Tracker
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.DateUtil
import com.brisavio.utils.RxWrapperUtil
import com.brisavio.utils.tracker.TrackerSettings
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Tasks
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.tracker.analytics.TrackerAnalytics
import com.syrira.realgreen.tracker.receiver.GoogleFitReceiver
import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord
import com.syrira.realgreen.tracker.service.steps.model.GoogleFitStepsBucket
import com.syrira.realgreen.tracker.service.steps.model.StepsBucket
import com.syrira.realgreen.tracker.service.steps.repository.GoogleFitStepsBucketRecordDataRepository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.time.DateUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object GoogleFitTool {
    private val TAG = GoogleFitTool::class.java.simpleName
    const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10421
    private const val GOOGLE_FIT_PACKAGE_NAME = "com.google.android.apps.fitness"

    /**
     * Shared store that readAndSaveBuckets looks up and writes to; it is the only place fetched
     * step history is kept.
     */
    val repository: GoogleFitStepsBucketRecordDataRepository = GoogleFitStepsBucketRecordDataRepository()

    /**
     * The same set is used to check, request and revoke access, so adding a data type here changes
     * what users are asked for and what isUserSubscribed requires.
     */
    private val fitnessOptions: FitnessOptions =
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_ACTIVITY_SUMMARY, FitnessOptions.ACCESS_READ)
            .build()

    @JvmStatic
    fun isUserSubscribed(context: Context): Boolean {
        // True only when the last signed-in account has already granted every read scope in
        // fitnessOptions.
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitnessOptions)
    }

    @JvmStatic
    fun setConnected() {
        // Only stores the connected flag and reports the opt-in event; it does not check
        // isUserSubscribed itself.
        TrackerPreferenceStore.getRepo().setGoogleFitConnected(true)
        TrackerAnalytics.reportExternalSourceAction("Connect_from_googlefit", "rg.optin", "googlefit")
    }

    @JvmStatic
    fun subscribeForGoogleFit(fragment: Fragment) {
        // The outcome comes back to the fragment's onActivityResult under
        // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE; the connected flag is not set here.
        GoogleSignIn.requestPermissions(
            fragment,
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            GoogleSignIn.getLastSignedInAccount(fragment.context),
            fitnessOptions
        )
    }

    @JvmStatic
    fun subscribeForGoogleFit(activity: Activity) {
        GoogleSignIn.requestPermissions(
            activity,
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            GoogleSignIn.getLastSignedInAccount(activity),
            fitnessOptions
        )
    }

    @JvmStatic
    fun unsubscribeFromGoogleFit(context: Context, listener: RequestListener<Void>) {

        // Held weakly so the pending revoke does not keep the listener alive; if it has been
        // collected, the outcome is dropped without notice.
        val listenerWeakReference = WeakReference(listener)

        GoogleSignIn
            .getClient(context, GoogleSignInOptions.Builder().addExtension(fitnessOptions).build())
            .revokeAccess()
            .addOnCompleteListener{
                // The flag is cleared and the opt-out reported before the listener hears of
                // success. A failed task that carries no exception notifies nobody.
                if (it.isComplete && it.isSuccessful) {

                    TrackerPreferenceStore.getRepo().setGoogleFitConnected(false)
                    TrackerAnalytics.reportExternalSourceAction("Disconnect_from_googlefit", "rg.optout", "googlefit")

                    listenerWeakReference.get()?.onComplete()
                } else {
                    it.exception?.run {
                        listenerWeakReference.get()?.onFail(this)
                    }
                }
            }
    }

    @JvmStatic
    fun getRecordedStepsHistory(context: Context, listener: RequestListener<DataReadResponse>) {
        // The range runs from local midnight seven days back to now. At 15:00 on a Wednesday it
        // starts at 00:00 on the previous Wednesday, about seven and a half days.
        val startTime = DateTime.now().withTimeAtStartOfDay().minusDays(7).millis
        val endTime = DateTime.now().millis
        val listenerWeakReference = WeakReference(listener)

        // When the range is not increasing, the failure goes to the listener and no request is
        // issued.
        if (startTime < endTime) {

            // Aggregates the derived estimated_steps stream from the Play services package, in
            // buckets of StepsBucket.BUCKET_LENGTH_IN_MINUTES.
            val inSource = DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build()

            val readRequest = DataReadRequest.Builder()
                .bucketByTime(StepsBucket.BUCKET_LENGTH_IN_MINUTES, TimeUnit.MINUTES)
                .aggregate(inSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()

            val gfAccount = GoogleSignIn.getLastSignedInAccount(context)
            // Without a signed-in account the listener receives a failure and no read is
            // attempted.
            gfAccount?.let { account ->
                Fitness.getHistoryClient(context, account)
                    .readData(readRequest)
                    .addOnSuccessListener { dataReadResponse ->
                        readAndSaveBuckets(dataReadResponse)
                        // readAndSaveBuckets runs first, so by the time onSuccess runs the
                        // repository already holds the merged buckets.
                        listenerWeakReference.get()?.onSuccess(dataReadResponse)
                    }
                    .addOnFailureListener { exception ->
                        listenerWeakReference.get()?.onFail(exception)
                    }
            } ?: listenerWeakReference.get()?.onFail(Exception("No signed-in Google account"))
        } else {
            listenerWeakReference.get()?.onFail(Exception("Invalid time range for the requested steps period"))
        }
    }


    @JvmStatic
    fun getRecordedSteps(context: Context, listener: RequestListener<DataReadResponse>) {
        // The window runs from local midnight to the start of the current hour, in hourly buckets.
        // At 09:40 that is 00:00 to 09:00, nine buckets. Between 00:00 and 00:59 the start equals
        // the end, so the else branch reports failure.
        val now = DateUtil.getEpochNow().epochTime
        val dcEndTime = DateUtils.truncate(Date(now), Calendar.HOUR)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = dcEndTime

        val endTime: Long = endCalendar.timeInMillis

        val startNow = DateUtil.getEpochNow().epochTime
        // The same Calendar is reused, now set to midnight of the day, to get the start.
        endCalendar.time = DateUtils.truncate(Date(startNow), Calendar.DATE)
        val startTime: Long = endCalendar.timeInMillis

        if (startTime < endTime) {
            val listenerWeakReference = WeakReference(listener)
            val readDataRequest = DataReadRequest.Builder()
                .bucketByTime(1, TimeUnit.HOURS)
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()

            val gfAccount = GoogleSignIn.getLastSignedInAccount(context)
            gfAccount?.let { account ->
                Fitness.getHistoryClient(context, account)
                    .readData(readDataRequest)
                    .addOnSuccessListener { dataReadResponse ->
                        listenerWeakReference.get()?.onSuccess(dataReadResponse)
                    }
                    .addOnFailureListener { exception ->
                        listenerWeakReference.get()?.onFail(exception)
                    }
            }
        } else {
            listener.onFail(Exception("Invalid time range for the requested steps period"))
        }
    }

    @JvmStatic
    fun getAndSendRecordedSleep(context: Context) {
        val trackerSettings = TrackerSettings(context)
        // Reads from the last sleep sync date to now. When nothing is found, the date stays put,
        // so the next run reads the same window again plus whatever time has passed.
        val startTime = trackerSettings.lastGoogleFitSleepSyncDate.time
        val endTime = System.currentTimeMillis()

        val readRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
            .bucketByTime(1, TimeUnit.HOURS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        GoogleSignIn.getLastSignedInAccount(context)?.let {
            Fitness.getHistoryClient(context, it)
                .readData(readRequest)
                .addOnSuccessListener { dataReadResponse ->
                    val trackers = readSleepData(dataReadResponse)
                    if (trackers.isNotEmpty()) {
                        // The upload and the sync date update run inside one wrapped block on the
                        // io scheduler. The date is set only after createTrackers returns in that
                        // block. Errors are logged and otherwise swallowed.
                        val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
                        RxWrapperUtil.create {  trackerService.createTrackers(trackers)
                        updateLastSyncDateForSleep(context)}
                            .subscribeOn(Schedulers.io())
                            .doOnError { L.e(it) }
                            .subscribe({ }, { })
                    }
                }
                .addOnFailureListener { exception ->
                    L.e(exception)
                }
        }
    }

    /**
     * Walks buckets, data sets and data points in turn, skipping null or empty levels. Each
     * sleep-typed point becomes a SleepTracker spanning its start and end in milliseconds. When
     * there are no buckets the list comes back empty and no count is logged.
     */
    private fun readSleepData(dataReadResponse: DataReadResponse): ArrayList<Tracker> {
        val sleepTrackers = ArrayList<Tracker>()
        if (dataReadResponse.buckets != null) {
            for (bucket in dataReadResponse.buckets) {
                if (bucket != null && bucket.dataSets!=null && bucket.dataSets.isNotEmpty()) {
                    for (dataset in bucket.dataSets) {
                        if (dataset != null && dataset.dataPoints!=null && dataset.dataPoints.isNotEmpty()) {
                            for (datapoint in dataset.dataPoints!!) {
                                // 72 is the Google Fit activity type for sleep
                                if (datapoint!=null && datapoint.getValue(Field.FIELD_ACTIVITY).asInt() == 72) {
                                    sleepTrackers.add(
                                        SleepTracker.createFromGoogleFit(
                                            datapoint.getStartTime(TimeUnit.MILLISECONDS),
                                            datapoint.getEndTime(TimeUnit.MILLISECONDS)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            L.i(TAG, "Total sleep segments: " + sleepTrackers.size)
        }

        return sleepTrackers
    }

    @JvmStatic
    @Throws(ExecutionException::class, InterruptedException::class, TimeoutException::class)
    fun getDailyTotalNumberOfSteps(context: Context): Int {

        val gfAccount = GoogleSignIn.getLastSignedInAccount(context)

        return gfAccount?.run {
            if (isUserSubscribed(context)) {
                val todaySteps = Tasks.await(
                    Fitness.getHistoryClient(context, this)
                        .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA),
                    500, TimeUnit.MILLISECONDS
                )
                if (!todaySteps.isEmpty) {
                    todaySteps.dataPoints[0].getValue(Field.FIELD_STEPS).asInt()
                } else {
                    0
                }
            } else {
                0
            }
        } ?: 0
    }

    @JvmStatic
    fun isGoogleFitInstalled(context: Context) =
        NavigatorCoreUtil.isPackageInstalled(context, GOOGLE_FIT_PACKAGE_NAME)

    @JvmStatic
    fun updateLastSyncDateForSleep(context: Context) {
        TrackerSettings(context).lastGoogleFitSleepSyncDate = Date()
    }

    @JvmStatic
    fun openGoogleFitOnPlayStore(context: Context) {
        NavigatorCoreUtil.toPlayStore(context, GOOGLE_FIT_PACKAGE_NAME)
    }

    @JvmStatic
    fun startGoogleFitSendingData(context: Context) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.RTC_WAKEUP,
            0,
            AlarmManager.INTERVAL_HOUR,
            getPendingIntent(context)
        )
    }

    /**
     * Cancelling works only because getPendingIntent rebuilds an equal PendingIntent, with the
     * same request code 0 and the same receiver intent, that the alarm was set with.
     */
    @JvmStatic
    fun cancelGoogleFitSendingData(context: Context) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
            getPendingIntent(context)
        )
    }

    @JvmStatic
    fun getPendingIntent(context: Context): PendingIntent {
        // Start and cancel must both go through here, since a different request code or intent
        // would yield a separate PendingIntent that cancel cannot match.
        return PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, GoogleFitReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun readAndSaveBuckets(dataReadResponse: DataReadResponse) {
        val records = ArrayList<GoogleFitStepsBucketRecord>()
        val buckets = ArrayList<GoogleFitStepsBucket>()

        // Entries whose startDate is equal are summed into one. Two entries for the same start
        // with 120 and 80 steps are stored once as 200.
        for (bucket in dataReadResponse.buckets) {
            val gfBucket = createGoogleFitStepsBucket(bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA))
            if (gfBucket != null) {
                val bucketIdx = buckets.indexOfFirst { it.startDate == gfBucket.startDate }
                if (bucketIdx != -1) {
                    buckets[bucketIdx].value += gfBucket.value
                } else {
                    buckets.add(gfBucket)
                }
            }
        }

        for (bucket in buckets) {
            // An existing record is changed and flagged for sync only when its value differs.
            // Unchanged records are still added and rewritten. Start dates with no stored record
            // become new records through toRecord.
            val record = repository.getBucketForStartDateIfAny(bucket.startDate)?.apply {
                if (value != bucket.value) {
                    value = bucket.value
                    isIncludeToSync = true
                }
            } ?: bucket.toRecord()

            records.add(record)
        }

        // The repository write is skipped when no bucket had steps.
        if (records.isNotEmpty())
            repository.createOrUpdateRecords(records)
    }

    private fun createGoogleFitStepsBucket(dataset: DataSet?): GoogleFitStepsBucket? {
        // Only the first data point is read. The result is null for a missing data set, for no
        // points, or for a step count of zero or less.
        return if (dataset != null && dataset.dataPoints.size > 0 && dataset.dataPoints[0].getValue(Field.FIELD_STEPS)
                .asInt() > 0) {
            val steps = dataset.dataPoints[0].getValue(Field.FIELD_STEPS).asInt()
            val dpStartTime = dataset.dataPoints[0].getStartTime(TimeUnit.MILLISECONDS)

            // The start is cut down to the hour and the end is put 30 minutes after it, in the
            // device's default time zone. A point starting at 14:47 gives 14:00 to 14:30.
            val dateofBucketStart = DateUtils.truncate(Date(dpStartTime), Calendar.HOUR)
            val dateofBucketEnd = DateTime(dateofBucketStart.time).plusMinutes(30)
            val timezone = DateTimeZone.getDefault()

            return GoogleFitStepsBucket.fromGoogleFit(
                steps,
                dateofBucketStart.time,
                dateofBucketEnd.millis,
                timezone
            )
        } else {
            null
        }
    }

    @JvmStatic
    fun getForceSyncAsSingle(context: Context): Single<Boolean> {
        // The history read happens only when steps are auto-tracked, Google Fit is installed and
        // access is granted. In every other case the Single emits true at once.
        if (TrackerPreferenceStore.getRepo().isStepsAutoTracked()
            && isGoogleFitInstalled(context)
            && isUserSubscribed(context)
        ) {
            // The subscribing thread blocks until the history request answers, because no
            // scheduler is set here. That read also stores buckets through readAndSaveBuckets
            // before the Single succeeds.
            return Single.create<Boolean> { observer ->

                val latch = CountDownLatch(1)

                val listener = object : RequestListener<DataReadResponse> {

                    // The history request never calls onComplete, so nothing is needed here.
                    override fun onComplete() {}

                    override fun onSuccess(result: DataReadResponse) {
                        observer.onSuccess(true)
                        latch.countDown()
                    }

                    override fun onFail(e: Exception) {
                        observer.onError(e)
                        latch.countDown()
                    }
                }
                getRecordedStepsHistory(context, listener)

                // This waits for either onSuccess or onFail. Both count the latch down exactly
                // once. The listener stays strongly held for the whole wait, since the history
                // request keeps only a weak reference to it.
                synchronized(listener) {
                    latch.await()
                }
            }
        } else {
            return Single.just(true)
        }
    }

    /**
     * Reads report through onSuccess and onFail. Only unsubscribeFromGoogleFit uses onComplete.
     */
    interface RequestListener<T> {
        fun onComplete()
        fun onFail(e: Exception)
        fun onSuccess(result: T)
    }
}
