package com.syrira.realgreen.tracker.service.sleep.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brisavio.models.EpochDate
import com.brisavio.models.sensors.aggregated.AggregatedReadingsWindow
import com.brisavio.models.sensors.raw.AxisReading
import com.brisavio.models.sensors.raw.BatteryReading
import com.brisavio.models.sensors.raw.CallReading
import com.brisavio.models.sensors.raw.DbReading
import com.brisavio.models.sensors.raw.ForegroundAppsCountReading
import com.brisavio.models.sensors.raw.LightReading
import com.brisavio.models.sensors.raw.ProximityReading
import com.brisavio.models.sensors.raw.RawReadingsWindow
import com.brisavio.models.sensors.raw.ScreenStateReading
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.tracker.service.sleep.repository.SensorRepository
import com.syrira.realgreen.tracker.service.sleep.service.SensorMvpView
import com.syrira.realgreen.tracker.util.ActiveSleepDevUtil
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * Collects the sleep sensors into one-minute windows: the motion, light and proximity readings
 * the service passes in, plus battery, screen, foreground apps, call state and the sound level
 * read at the close of each window. Each closed window is aggregated and stored; collection stops
 * once it is no longer enabled (outside the night window, or today's sleep item already came).
 */
open class SensorPresenter(private val sensorRepository: SensorRepository) : BasePresenter<SensorMvpView>() {

    open val isCollectEnabled: Boolean
        get() = sensorRepository.isDetectingSleep
                && sensorRepository.getTicketSetting() != null
                && !(overwrittenSettings?.overwritenIsItemReceived ?: sensorRepository.isTodaySleepItemReceived)
                && !(overwrittenSettings?.overwritenIsReportConfirmed ?: sensorRepository.isTodaySleepReportConfirmed)
                && isInTrackingTime(DateTime.now())

    private val lock = Any()
    private val handler = Handler(Looper.getMainLooper())
    private var window: RawReadingsWindow? = null
    private var audioBufferSize = 0
    private var isRecording = false

    private val closeWindowTask = Runnable { closeWindow() }

    fun startMeasuring() {
        synchronized(lock) {
            window = newWindow()
        }
        audioBufferSize = mvpView?.setupAudioRecord(AUDIO_SAMPLE_RATE, 1, 16) ?: 0
        isRecording = mvpView?.startRecording() ?: false
        handler.removeCallbacks(closeWindowTask)
        handler.postDelayed(closeWindowTask, WINDOW_LENGTH_MILLIS)
    }

    override fun detachView() {
        handler.removeCallbacks(closeWindowTask)
        synchronized(lock) {
            window = null
        }
        super.detachView()
    }

    fun collectLightSensor(values: FloatArray) {
        val reading = LightReading(System.currentTimeMillis())
        reading.intensity = values[0].toInt()
        synchronized(lock) { window?.lightReadings?.add(reading) }
    }

    fun collectProximitySensor(values: FloatArray) {
        val reading = ProximityReading(System.currentTimeMillis())
        reading.proximity = values[0].toInt()
        synchronized(lock) { window?.proximityReadings?.add(reading) }
    }

    fun collectGyroscopeSensor(values: FloatArray) {
        val reading = axisReading(values)
        synchronized(lock) { window?.gyroscopeReadings?.add(reading) }
    }

    fun collectAccelerometerSensor(values: FloatArray) {
        val reading = axisReading(values)
        synchronized(lock) { window?.accelerometerReadings?.add(reading) }
    }

    private fun axisReading(values: FloatArray): AxisReading =
        AxisReading(System.currentTimeMillis()).setX(values[0]).setY(values[1]).setZ(values[2])

    private fun newWindow(): RawReadingsWindow = RawReadingsWindow().apply {
        deviceInfo = sensorRepository.deviceInfo
        startDate = EpochDate(System.currentTimeMillis(), DateTimeZone.getDefault().id)
    }

    private fun closeWindow() {
        val view = mvpView ?: return
        val now = System.currentTimeMillis()
        val closed: RawReadingsWindow
        synchronized(lock) {
            closed = window ?: return
            window = newWindow()
        }

        closed.batteryReadings.add(BatteryReading(now).apply {
            batteryChargingState = view.chargingMode
            batteryLevelPercent = view.batteryPercent
        })
        closed.screenStateReadings.add(ScreenStateReading(now).apply { isOn = view.isScreenOn })
        closed.foregroundAppsCountReadings.add(ForegroundAppsCountReading(now).setCount(view.foregroundTasks.size))
        closed.callReadings.add(CallReading(now).setInCall(sensorRepository.isCallInProgressSetting))
        readSoundLevel(view, now)?.let { closed.dbReadings.add(it) }
        closed.endDate = EpochDate(now, DateTimeZone.getDefault().id)

        sensorRepository.saveAggregatedSensor(AggregatedReadingsWindow(closed))

        if (isCollectEnabled) {
            handler.postDelayed(closeWindowTask, WINDOW_LENGTH_MILLIS)
        } else {
            view.stopService()
        }
    }

    /**
     * One buffer of 16-bit mono audio turned into a level in decibels (root mean square against
     * full scale one, so silence is low and loud sound high); null when nothing could be read.
     */
    private fun readSoundLevel(view: SensorMvpView, now: Long): DbReading? {
        if (!isRecording || audioBufferSize <= 0) return null
        val data = ByteArray(audioBufferSize)
        val read = view.readRecordData(data, audioBufferSize)
        if (read <= 1) return null
        var sum = 0.0
        var count = 0
        var i = 0
        while (i + 1 < read) {
            val sample = ((data[i + 1].toInt() shl 8) or (data[i].toInt() and 0xFF)).toShort().toDouble()
            sum += sample * sample
            count++
            i += 2
        }
        val rms = sqrt(sum / count)
        return DbReading(now).apply { db = if (rms > 0) (20 * log10(rms)).toInt() else 0 }
    }

    private fun isInTrackingTime(now: DateTime): Boolean {
        val startMinutes = (overwrittenSettings?.overwritenStartTimerHours ?: DEFAULT_START_HOUR) * 60 +
                (overwrittenSettings?.overwritenStartTimerMinutes ?: 0)
        val endMinutes = (overwrittenSettings?.overwritenEndTimerHours ?: DEFAULT_END_HOUR) * 60 +
                (overwrittenSettings?.overwritenEndTimerMinutes ?: 0)
        val minutes = now.minuteOfDay
        // The night window runs over midnight when the start is later in the day than the end.
        return if (startMinutes <= endMinutes) minutes in startMinutes until endMinutes
        else minutes >= startMinutes || minutes < endMinutes
    }

    companion object {
        private const val WINDOW_LENGTH_MILLIS = 60 * 1000L
        private const val AUDIO_SAMPLE_RATE = 8000
        private const val DEFAULT_START_HOUR = 21
        private const val DEFAULT_END_HOUR = 11

        /**
         * The developer overrides of the tracking window and of today's sleep item state; null
         * when none are set.
         */
        private var overwrittenSettings: OverwrittenSettings? = null

        @JvmStatic
        fun initOverwrittenFields(context: Context) {
            overwrittenSettings = ActiveSleepDevUtil.getOverwrittenSettings(context)
        }
    }
}
