package com.syrira.realgreen.tracker.service.steps.service;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.brisavio.models.EpochDate;
import com.brisavio.models.sensors.aggregated.AggregatedStepsWindow;
import com.brisavio.utils.DateUtil;
import com.syrira.realgreen.core.auth.Session;
import com.syrira.realgreen.core.model.StepsWindowStatus;
import com.syrira.realgreen.core.repository.sharedpreferences.StepsPreferenceStore;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.service.BaseForegroundService;
import com.syrira.realgreen.core.service.ForegroundServiceManager;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.core.util.LogUtil;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.database.record.AggregatedStepsRecord;
import com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord;
import com.syrira.realgreen.tracker.record.StepsRecord;
import com.syrira.realgreen.tracker.service.steps.model.AndroidSdkStepsBucket;
import com.syrira.realgreen.tracker.service.steps.repository.AndroidSdkStepsBucketRecordDataRepository;
import com.syrira.realgreen.tracker.service.steps.repository.StepsRecordDataRepository;
import com.syrira.realgreen.tracker.service.steps.repository.StepsRecordRepository;
import com.syrira.realgreen.tracker.tool.realminteraction.CommonAppRealmInteractionKt;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Foreground service that reads the cumulative step counter on its own handler thread. Each
 * reading feeds two separately throttled paths: per-time step buckets kept until synced, and
 * hourly step windows plus the daily total.
 */
public class AndroidSdkStepsService extends BaseForegroundService implements SensorEventListener {

    /**
     * The same 2-minute interval appears twice, once per throttle. Keep both constants in sync.
     */
    private static final long DELAY_OF_REFRESHING_STEPS = DateUtils.MILLIS_PER_MINUTE * 2;
    private static final int DELAY_OF_REFRESHING_IN_MINUTES = 2;

    private SensorManager sensorManager = null;
    private AndroidSdkStepsBucketRecordDataRepository repository;
    private EpochDate epochNow;
    private HandlerThread handlerThread;
    private DateTime dateTimeOnSensorReceived;
    private StepsRecordRepository stepsRecordRepository;

    @Override
    public ForegroundServiceManager.Type foregroundServiceType() {
        return ForegroundServiceManager.Type.PEDOMETER;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        repository = new AndroidSdkStepsBucketRecordDataRepository();
        stepsRecordRepository = new StepsRecordDataRepository();
        if (!checkIfStepsPermissionGranted()) {
            //prevent service from run if no permissions granted
            stopServiceInnerMethod();
        } else {
            try {
                //create thread to handle steps data receiving
                handlerThread = new HandlerThread("Steps Updates Handler");
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                if (sensorManager != null) {
                    Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                    // The passed handler makes onSensorChanged run on the handler thread's looper.
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, handler);
                }
            } catch (Exception ex) {
                LogUtil.logException(ex, true, false);
                stopServiceInnerMethod();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Called by the system every time a client explicitly starts the service by calling startService(Intent),
     * providing the arguments it supplied and a unique integer token representing the start request.
     * Do not call this method directly.
     * <p>
     * Stops the service if steps are not auto tracked, the user is not signed in or the steps permission is missing.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // super runs first so its result is still returned even when the service is stopped below.
        int result = super.onStartCommand(intent, flags, startId);
        if (!TrackerPreferenceStore.getRepo().isStepsAutoTracked() || !Session.isSignIn() || !checkIfStepsPermissionGranted()) {
            stopServiceInnerMethod();
        }
        return result;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!checkIfStepsPermissionGranted()) {
            //prevent service from run if no permissions granted
            stopServiceInnerMethod();
        }
        if (event.values.length > 0 && event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // we need to store the steps data for a longer period of time,
            // so records will be deleted only when they were synced with server
            // in this case we are saving received steps and calculating deltas
            //to not store the same results on every sensor callback we need to check the interval
            if (dateTimeOnSensorReceived == null
                    || (DateTime.now(DateTimeZone.UTC).getMillis() > dateTimeOnSensorReceived.plusMinutes(DELAY_OF_REFRESHING_IN_MINUTES).getMillis())) {
                // The throttle time lives only in memory. The first reading after the service is
                // created is always processed, then at most one every 2 minutes.
                dateTimeOnSensorReceived = DateTime.now(DateTimeZone.UTC);
                // The step counter reports steps since the last reboot as a float. The cast
                // truncates it.
                int numberOfSteps = (int) event.values[0];
                // The delta is read before the insert so it is measured against the previously
                // stored count.
                Integer stepsDelta = calculateStepsDelta(numberOfSteps);
                stepsRecordRepository.insertNewValueIfBigger(numberOfSteps);
                // A null delta (no earlier record) or a negative one (the counter fell below the
                // stored value) adds nothing. For example, stored 5000 and reading 5120 adds 120,
                // while reading 30 is skipped.
                if (stepsDelta != null && stepsDelta >= 0) {
                    // The bucket time is taken in UTC and converted to the device's default zone
                    // before bucketing.
                    AndroidSdkStepsBucket bucket = AndroidSdkStepsBucket.fromAndroidSdk(stepsDelta, dateTimeOnSensorReceived.withZone(DateTimeZone.getDefault()));
                    AndroidSdkStepsBucketRecord record = repository.getBucketForStartDateIfAny(bucket.getStartDate());
                    if (record == null) {
                        record = bucket.toRecord();
                    } else {
                        // Readings that fall into the same bucket are summed, and the record is
                        // flagged for sync again.
                        record.setValue(record.getValue() + bucket.getValue());
                        record.setIncludeToSync(true);
                    }
                    repository.createOrUpdateRecord(record);
                }
            }
        }
        // to not store the same results on every sensor callback we need to check the interval
        try {
            if (event.values.length > 0 && event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                // This path has its own throttle and uses <=, so it fires once 120000 ms have
                // passed. The bucket path above needs strictly more than 2 minutes.
                if (epochNow == null || (epochNow.getEpochTime() + DELAY_OF_REFRESHING_STEPS <= DateUtil.getEpochNow().getEpochTime())) {
                    int numberOfStepsWereTaken = (int) event.values[0];
                    // epochNow must be set before getStepsWindowStatus, which builds the window
                    // start from it.
                    epochNow = DateUtil.getEpochNow();
                    storeDailyNumberOfSteps(numberOfStepsWereTaken);
                    // get steps window from sp, because it is persisted steps window
                    final StepsWindowStatus stepsOpenWindowSetting = TrackerPreferenceStore.getStepsOpenWindowSetting();
                    // if there are no steps window or current value is lesser that it was when the window started
                    if (stepsOpenWindowSetting == null || stepsOpenWindowSetting.getStepsAtStartOfWindow() > numberOfStepsWereTaken) {
                        final StepsWindowStatus stepsWindowStatus = getStepsWindowStatus(numberOfStepsWereTaken);
                        TrackerPreferenceStore.setStepsOpenWindowSetting(stepsWindowStatus);
                    } else { // we``re in the middle of the window
                        // we may need some optimization in future for each service main thread callback check if it is new window hour,
                        // maybe a just finished in background.
                        // DateUtil.areSameHour is the most cheap calculation in the set of checks we perform, so we put it first in couple
                        boolean isSameHour = DateUtil.areSameHour(System.currentTimeMillis(), stepsOpenWindowSetting.getOpenWindow().getEndDate().getEpochTime());
                        boolean isSameDay = DateUtils.isSameDay(new Date(), new Date(stepsOpenWindowSetting.getOpenWindow().getEndDate().getEpochTime()));
                        // are we in the middle of window, or a window just begin, if it is middle - do nothing
                        if (!isSameHour || !isSameDay) {
                            // calculate window end date
                            // if window end date on the same day, which we want to be finished, we have to increase window end date to one hour
                            EpochDate endDate;
                            if (isSameDay) {
                                // The window end is the last millisecond of its start hour. For
                                // example, a start of 14:00:00.000 gives 14:59:59.999.
                                Date widEndDate = new Date(stepsOpenWindowSetting.getOpenWindow().getStartDate().getEpochTime() + DateUtils.MILLIS_PER_HOUR - 1); // subtract 1 millisecond to have 59 minutes
                                endDate = new EpochDate(widEndDate.getTime(), epochNow.getZoneId());
                            } else {
                                // if we met different day for window end date we need to calculate end date as we calculated it in adopt to time zone in another place in code
                                endDate = DateUtil.getEpochEndOfPreviousDay(new Date());
                            }
                            // calculate window steps number
                            stepsOpenWindowSetting.getOpenWindow().setEndDate(endDate);
                            // Window steps are the counter minus its value when the window opened,
                            // e.g. 5400 − 5000 = 400. This count can include steps taken after the
                            // hour ended, up to this reading.
                            stepsOpenWindowSetting.getOpenWindow().setNumOfSteps(numberOfStepsWereTaken - stepsOpenWindowSetting.getStepsAtStartOfWindow());
                            // store window
                            storeWindow(stepsOpenWindowSetting.getOpenWindow());
                            // The next window opens at the current hour, with the current counter
                            // as its baseline.
                            TrackerPreferenceStore.setStepsOpenWindowSetting(getStepsWindowStatus(numberOfStepsWereTaken));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure in the window or daily logic stops the service.
            LogUtil.logException(ex, true, false);
            stopServiceInnerMethod();
        }
    }

    /**
     * Calculates the delta of steps. Since we don't get the steps delta from Android Sdk but only the number of total steps,
     * we need to calculate the diff manually based on the last entry
     *
     * @param newValue - The new value of steps taken received from the SDK
     * @return Delta between the last recorded and currently received step counts
     */

    private Integer calculateStepsDelta(int newValue) {
        // Returns null when there is no earlier record. The result is negative when the counter is
        // lower than the stored value.
        if (stepsRecordRepository.hasAnyEntries()) {
            StepsRecord lastRecord = stepsRecordRepository.getLastRecord();
            if (lastRecord != null) {
                return newValue - lastRecord.getValue();
            }
        }
        return null;
    }

    private void storeDailyNumberOfSteps(int incomingSteps) {
        // -1 means no baseline yet. The baseline becomes the current counter and the daily total
        // starts over.
        if (StepsPreferenceStore.getNumberOfStepsPerDayAfterLastReboot() == -1) {
            StepsPreferenceStore.resetDailyNumberOfSteps();
            StepsPreferenceStore.setNumberOfStepsPerDayAfterLastReboot(incomingSteps);
        } else {
            // Once the counter is below the daily total, each reading adds (counter − baseline)
            // and then the baseline moves to the counter. For example, baseline 100, total 600 and
            // reading 300 give a total of 800 and a baseline of 300.
            if (incomingSteps < StepsPreferenceStore.getDailyTotalNumberOfSteps()) {
                // handle if the device was rebooted, resetting the value and adding it to DailyTotalNumberOfSteps
                if (incomingSteps == 0 || StepsPreferenceStore.getNumberOfStepsPerDayAfterLastReboot() > incomingSteps) {
                    // This must run before the total is recomputed. A restarted counter then adds
                    // nothing, e.g. baseline 4000, reading 100 leaves the total unchanged.
                    StepsPreferenceStore.setNumberOfStepsPerDayAfterLastReboot(incomingSteps);
                }
                StepsPreferenceStore.setDailyTotalNumberOfSteps(calculateTodaySteps(StepsPreferenceStore.getDailyTotalNumberOfSteps() + incomingSteps));
                if (incomingSteps > 0) {
                    StepsPreferenceStore.setNumberOfStepsPerDayAfterLastReboot(incomingSteps);
                }
            } else {
                // Here the total is simply counter − baseline, e.g. 1500 − 1000 = 500.
                StepsPreferenceStore.setDailyTotalNumberOfSteps(calculateTodaySteps(incomingSteps));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregister before quitting the thread so no callback is posted to a stopped looper.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }


    private int calculateTodaySteps(int newSteps) {
        // Negative results are clamped to 0.
        int todaySteps = newSteps - StepsPreferenceStore.getNumberOfStepsPerDayAfterLastReboot();
        return todaySteps < 0 ? 0 : todaySteps;
    }


    /**
     * Each closed window is inserted as a new Realm row.
     */
    private void storeWindow(final AggregatedStepsWindow window) {

        // store window in Realm
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AggregatedStepsRecord openWindow = new AggregatedStepsRecord();
                CommonAppRealmInteractionKt.setAggregatedStepsWindow(openWindow, window);
                realm.copyToRealm(openWindow);
            }
        });
    }

    private StepsWindowStatus getStepsWindowStatus(int numberOfStepsWereTaken) {
        // open window start date calculated to be at the beginning of current hour, but in given time zone
        Date truncatedDate = DateUtils.truncate(new Date(epochNow.getEpochTime()), Calendar.HOUR);// clear minutes and seconds
        EpochDate truncatedEpochNow = new EpochDate(truncatedDate.getTime(), epochNow.getZoneId());
        // A new window starts with 0 steps and end equal to start. Its end is set when it is
        // closed.
        AggregatedStepsWindow openWindow = new AggregatedStepsWindow()
                .setNumOfSteps(0)
                .setStartDate(truncatedEpochNow)
                .setEndDate(truncatedEpochNow);

        StepsWindowStatus stepsWindowStatus = new StepsWindowStatus();
        stepsWindowStatus.setStepsAtStartOfWindow(numberOfStepsWereTaken);
        stepsWindowStatus.setOpenWindow(openWindow);
        return stepsWindowStatus;
    }

    private boolean checkIfStepsPermissionGranted() {
        // Below Android Q the step counter needs no runtime permission, so the check passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || PermissionsUtil.arePermissionsGranted(getBaseContext(), PermissionsUtil.PermissionValue.STEPS);
    }

    public static void start(Context context) {
        safeServiceStart(context, AndroidSdkStepsService.class);
    }

    public static void stop(Context context) {
        safeServiceStop(context, AndroidSdkStepsService.class);
    }

}
