/*
 * Runs a foreground service that collects sleep data while the user is signed in, collection is
 * enabled and the device charges over AC or USB. During that time it holds a partial wake lock and
 * passes light, proximity, gyroscope and accelerometer readings to a SensorPresenter on a
 * background handler thread. The service is also the presenter's view: it answers battery, screen
 * and process queries and drives an AudioRecord that the presenter sets up, starts, reads and
 * stops. Static start and stop methods launch or end the service and its schedule, and a static
 * flag with one listener reports whether tracking is running.
 */
package com.syrira.realgreen.tracker.service.sleep.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;

import com.brisavio.models.sensors.raw.BatteryChargingState;
import com.syrira.realgreen.core.auth.Session;
import com.syrira.realgreen.core.service.BaseForegroundService;
import com.syrira.realgreen.core.service.ForegroundServiceManager;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.tracker.receiver.SleepTrackingScheduleReceiver;
import com.syrira.realgreen.tracker.service.sleep.presenter.SensorPresenter;
import com.syrira.realgreen.tracker.service.sleep.repository.SensorDataRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep data tracking service.
 * Service starts collecting sensor data and passes it to the presenter for aggregation and storage
 */
public class SensorsCollectingService extends BaseForegroundService
        implements SensorEventListener, SensorMvpView {
 

    /**
     * Used only as the sample rate for the fallback buffer-size query in setupAudioRecord.
     */
    private final int SAMPLE_RATE_IN_HZ_GUARANTEED = 44100;
    /**
     * Created by setupAudioRecord, then released and set to null by stopAudioRecord.
     * startRecording and readRecordData use it directly, so setupAudioRecord must come first.
     */
    private AudioRecord audioRecord;

    @Override
    public ForegroundServiceManager.Type foregroundServiceType() {
        return ForegroundServiceManager.Type.SENSORS;
    }

    /**
     * Created and attached in onCreate and detached in onDestroy.
     */
    private SensorPresenter presenter; //presenter controls all work
    private SensorManager sensorManager;
    /**
     * Owns the looper on which sensor callbacks arrive. It is replaced on each start command and
     * quit on destroy.
     */
    private HandlerThread handlerThread;
    private PowerManager.WakeLock wakeLock;


    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new SensorPresenter(new SensorDataRepository());
        presenter.attachView(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int command = super.onStartCommand(intent, flags, startId);
        // Any one failed condition stops the service: not signed in, collection disabled, or no AC
        // or USB power. Wireless charging counts as unplugged here.
        if (!Session.isSignIn() || !presenter.isCollectEnabled() ||
                getChargingMode() == BatteryChargingState.UNPLUGGED) {
            stopService();
        } else {
            // Marks tracking as running, then takes the wake lock before measuring starts so the
            // CPU keeps running with the screen off. Sensors are registered last, so readings
            // reach the presenter only after startMeasuring.
            updateServiceStatus(true);
            wakeUpDevice(); //important
            presenter.startMeasuring();
            initSensors();
        }
        return command;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the recorder, sensors and thread it reaches through
        // this view are torn down. The wake lock must be released, or the CPU stays awake after
        // the service ends.
        presenter.detachView(); //important
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release(); //important!!!
        }
        stopAudioRecord();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Runs on the sensor handler thread, so the presenter's collect calls happen off the main
        // thread. Other sensor types are ignored.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_LIGHT:
                presenter.collectLightSensor(event.values);
                break;
            case Sensor.TYPE_PROXIMITY:
                presenter.collectProximitySensor(event.values);
                break;
            case Sensor.TYPE_GYROSCOPE:
                presenter.collectGyroscopeSensor(event.values);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                presenter.collectAccelerometerSensor(event.values);
                break;
            default: break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        //not needed atm
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null; //no client binding
    }

    @Override
    public BatteryChargingState getChargingMode() {
        // Passing a null receiver returns the last sticky battery broadcast without registering
        // anything. A missing plug extra gives -1, and any value other than AC or USB, wireless
        // included, maps to UNPLUGGED.
        Intent intent = registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
            return BatteryChargingState.CHARGER;
        } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
            return BatteryChargingState.USB;
        } else {
            return BatteryChargingState.UNPLUGGED;
        }
    }

    @Override
    public float getBatteryPercent() {
        Intent intent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Returns a fraction rather than a percentage: a level of 45 on a scale of 100 gives 0.45.
        return (float)level / (float)scale;
    }

    @Override
    public boolean isScreenOn() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    @Override
    public List<String> getForegroundTasks() {
        // Collects the names of processes whose importance is foreground. A null process list
        // gives an empty list.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> foregroundTaskInfo = am.getRunningAppProcesses();
        List<String> list = new ArrayList<>();
        if (foregroundTaskInfo != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo: foregroundTaskInfo) {
                if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    list.add(runningAppProcessInfo.processName);
                }
            }
        }
        return list;
    }

    @Override
    public void stopService() {
        updateServiceStatus(false);
        stopServiceInnerMethod();
    }

    @Override
    public int setupAudioRecord(int sampleRateInHz, int channelConfig, int encoding) {
        // Maps the presenter's plain values to platform constants. A channel count of 1 gives mono
        // and anything else stereo; 8 bits gives 8-bit PCM and anything else 16-bit.
        channelConfig = channelConfig == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        encoding = (encoding == 8) ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        int miniSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, encoding);
        //fall back to the buffer size of a sample rate every device supports
        if (miniSize == AudioRecord.ERROR_BAD_VALUE || miniSize == AudioRecord.ERROR) {
            miniSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ_GUARANTEED, channelConfig, encoding);
        }

        // A repeated start sets up a new recorder, so the earlier one is released first.
        stopAudioRecord();
        // The recorder buffer is ten times the minimum, so a 3584-byte minimum gives a 35840-byte
        // buffer. The minimum itself is returned.
        audioRecord =  new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRateInHz, channelConfig, encoding, miniSize * 10);
        return miniSize;
    }

    @Override
    public void stopAudioRecord() {
        // Stops the recorder only if it is initialized, then releases it and clears the field, so
        // a second call finds null and does nothing. Exceptions are logged, not rethrown.
        try {
            if (audioRecord != null) {
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    audioRecord.stop();
                }
                audioRecord.release();
                audioRecord = null;
            }
        } catch (Exception e) {
            L.e(e.getMessage(), e);
        }
    }

    @Override
    public boolean startRecording() {
        // Starts only an initialized recorder and reports whether it did, so callers can tell a
        // failed setup from a started one.
        boolean ready = audioRecord.getState() == AudioRecord.STATE_INITIALIZED;
        if (ready) {
            audioRecord.startRecording();
        }
        return ready;
    }

    @Override
    public int readRecordData(byte[] data, int size) {
        // Reads at most size bytes into data from offset zero. Returns the number of bytes read,
        // or a negative platform error code.
        return audioRecord.read(data, 0, size);
    }

    private void wakeUpDevice() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Any earlier lock is released before a new one is acquired, so repeated start commands
        // hold one lock, not several.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sleep_wake_lock");
        wakeLock.acquire();
    }

    private void initSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // On a repeated start, the listener is unregistered and the old thread quit, so events are
        // not delivered twice through two handlers.
        if (handlerThread != null) {
            sensorManager.unregisterListener(this);
            handlerThread.quit();
        }
        //work on background thread to reduce impact on UX
        handlerThread = new HandlerThread("Sensors Updates Handler");
        handlerThread.start();
        Handler sensorHandler = new Handler(handlerThread.getLooper());
        //We init all sensors here, presenter will control
        initLightSensor(sensorHandler);
        initProximitySensor(sensorHandler);
        initAccelerometerSensor(sensorHandler);
        initGyroscopeSensor(sensorHandler);
    }

    private void initProximitySensor(Handler sensorHandler) {
        Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // Proximity uses the fastest delivery rate, while light, accelerometer and gyroscope use
        // the normal rate.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_FASTEST, sensorHandler);
    }

    private void initLightSensor(Handler sensorHandler) {
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL, sensorHandler);
    }

    private void initAccelerometerSensor(Handler sensorHandler) {
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL, sensorHandler);
    }

    public static void start(Context context) {
        start(context, true);
    }

    /**
     * A throwaway presenter is built only to check whether collection is enabled. Scheduling
     * happens for any signed-in user when scheduleTracking is true, even if the service is not
     * started.
     */
    public static void start(Context context, Boolean scheduleTracking) {
        if (Session.isSignIn()) {
            SensorPresenter sensorPresenter = new SensorPresenter(new SensorDataRepository());
            if (sensorPresenter.isCollectEnabled()) {
                safeServiceStart(context, SensorsCollectingService.class);
            }
            if (scheduleTracking) {
                SleepTrackingScheduleReceiver.schedule(context);
            }
        }
    }

    public static void stop(Context context) {
        // Stops the service, removes its schedule and clears the tracking flag, even if no service
        // was running.
        safeServiceStop(context, SensorsCollectingService.class);
        SleepTrackingScheduleReceiver.unschedule(context);
        updateServiceStatus(false);
    }

    /**
     * Static, so callers without a service instance can read the state. It is set only through
     * updateServiceStatus.
     */
    private static boolean isTrackingNow;
    /**
     * Holds a single listener, replaced by each setStatusChangedListener call. Setting null turns
     * notification off.
     */
    private static SensorsCollectingServiceStatusChangedListener listener;

    private static void updateServiceStatus(boolean status) {
        isTrackingNow = status;
        if (listener != null) {
            // The listener runs on whichever thread changed the status.
            listener.onStatusChanged(status);
        }
    }

    private void initGyroscopeSensor(Handler sensorHandler) {
        Sensor gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sensorManager.registerListener(this, gyroscopeSensor, SensorManager.SENSOR_DELAY_NORMAL, sensorHandler);
    }

    public static boolean isTrackingNow() {
        return isTrackingNow;
    }

    public static void setStatusChangedListener(SensorsCollectingServiceStatusChangedListener listener) {
        SensorsCollectingService.listener = listener;
    }

    public interface SensorsCollectingServiceStatusChangedListener {
        void onStatusChanged(boolean value);
    }

    public static void initOverwrittenFields(Context context) {
        SensorPresenter.initOverwrittenFields(context);
    }
}
