/*
 * Converts between app model objects and Realm records that keep those objects as JSON text
 * columns. Setters serialize a model into the record's string field, and some also copy a date or
 * key into its own column. Getters parse the string back into the model class. Plain-function
 * variants with JvmName give Java callers distinct static methods. The Gson used differs by pair:
 * some use ParsingUtil's shared instance, others build a new one on every call.
 */
package com.syrira.realgreen.tracker.tool.realminteraction

import com.brisavio.models.ErrorLogMessage
import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.sensors.aggregated.AggregatedActivityRecognitionWindow
import com.brisavio.models.sensors.aggregated.AggregatedReadingsWindow
import com.brisavio.models.sensors.aggregated.AggregatedStepsWindow
import com.brisavio.models.sensors.aggregated.MotionSensorEntry
import com.brisavio.models.tracker.AlcoholTracker
import com.brisavio.models.tracker.BloodGlucoseTracker
import com.brisavio.models.tracker.BloodPressureTracker
import com.brisavio.models.tracker.CholesterolTracker
import com.brisavio.models.tracker.RelationshipTracker
import com.brisavio.models.tracker.SleepTracker
import com.brisavio.models.tracker.SmokeTracker
import com.brisavio.models.tracker.StepsTracker
import com.brisavio.models.tracker.Tracker
import com.brisavio.models.tracker.WeightTracker
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrira.realgreen.core.record.ErrorLogRecord
import com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord
import com.syrira.realgreen.database.record.AggregatedSensorsRecord
import com.syrira.realgreen.database.record.AggregatedStepsRecord
import com.syrira.realgreen.database.record.MotionSensorRecord
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
import com.syrira.realgreen.database.record.gdtracker.GreenDayRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord
import org.joda.time.DateTime
import java.lang.reflect.Type

/**
 * The TypeToken keeps the generic element type, so Gson builds MedicationSetting objects instead
 * of a raw list of maps.
 */
private val medicationListType: Type = object : TypeToken<ArrayList<MedicationSetting>>() {}.type

/**
 * A null medicationSettingsInternal reads back as null.
 */
fun GdtConfigurationRecord.getMedicationSettings(): List<MedicationSetting>? =
    Gson().fromJson(medicationSettingsInternal, medicationListType)

/**
 * Passing null stores the JSON text null, which getMedicationSettings reads back as null.
 */
fun GdtConfigurationRecord.setMedicationSettings(value: List<MedicationSetting>?) {
    medicationSettingsInternal = Gson().toJson(value, medicationListType)
}

/**
 * The extension and this function compile to the same static signature, so the JvmName keeps them
 * apart on the JVM.
 */
@JvmName("medicationSettingsOf")
fun getMedicationSettings(record: GdtConfigurationRecord): List<MedicationSetting>? = record.getMedicationSettings()

@JvmName("putMedicationSettings")
fun setMedicationSettings(record: GdtConfigurationRecord, value: List<MedicationSetting>?) = record.setMedicationSettings(value)


/**
 * Copies each log field through the builder-style setters into a new message.
 */
fun ErrorLogRecord.toErrorLogMessage(): ErrorLogMessage = ErrorLogMessage()
    .setMessage(message)
    .setUtcDate(utcDate)
    .setTimezoneId(timezoneId)
    .setTrace(trace)
    .setUserId(userId)
    .setUserEmail(userEmail)
    .setHandled(handled)


/**
 * Reading uses ParsingUtil's Gson, while setTrackerData writes with a plain Gson().
 */
fun TrackerRecord.getTrackerData(): TrackerData? =
    ParsingUtil.getGson().fromJson(trackerDataInternal, TrackerData::class.java)

fun TrackerRecord.setTrackerData(value: TrackerData?) { trackerDataInternal = Gson().toJson(value) }

@JvmName("trackerDataOf")
fun getTrackerData(record: TrackerRecord): TrackerData? = record.getTrackerData()


/**
 * The stored type string picks the concrete Tracker class. For example, a type equal to
 * TrackerType.STEPS.typeName parses trackerInternal as StepsTracker. Any unmatched type returns
 * null without parsing.
 */
fun TrackerMsRecord.getTracker(): Tracker? {
        val trackerClass: Class<out Tracker>? = when (type) {
            TrackerType.BLOOD_GLUCOSE.typeName -> BloodGlucoseTracker::class.java
            TrackerType.CHOLESTEROL.typeName -> CholesterolTracker::class.java
            TrackerType.BLOOD_PRESSURE.typeName -> BloodPressureTracker::class.java
            TrackerType.WEIGHT.typeName -> WeightTracker::class.java
            TrackerType.SMOKE.typeName -> SmokeTracker::class.java
            TrackerType.ALCOHOL.typeName -> AlcoholTracker::class.java
            TrackerType.SLEEP.typeName -> SleepTracker::class.java
            TrackerType.RELATIONSHIP.typeName -> RelationshipTracker::class.java
            TrackerType.STEPS.typeName -> StepsTracker::class.java
            else -> null
        }
        return if (trackerClass != null) ParsingUtil.getGson().fromJson(trackerInternal, trackerClass) else null
    }

/**
 * toJson(value) serializes by the runtime class, so subclass fields are written. This does not set
 * type, so the caller keeps type in step for getTracker to pick the matching class.
 */
fun TrackerMsRecord.setTracker(value: Tracker?) { trackerInternal = Gson().toJson(value) }

@JvmName("trackerOf")
fun getTracker(record: TrackerMsRecord): Tracker? = record.getTracker()


/**
 * dateKey is copied out of the model so the day key can be read without parsing jsonData.
 * lastTimeSaved records the save time in epoch millis.
 */
fun GreenDayRecord.setGreenDay(greenDay: GreenDay) {
    jsonData = ParsingUtil.getGson().toJson(greenDay, GreenDay::class.java)
    dateKey = greenDay.dateKey
    lastTimeSaved = DateTime.now().millis
}

/**
 * Parses with the same ParsingUtil Gson that setGreenDay writes with.
 */
fun GreenDayRecord.toGreenDay(): GreenDay = ParsingUtil.getGson().fromJson(jsonData, GreenDay::class.java)


/**
 * serializeSpecialFloatingPointValues lets NaN and infinite readings be written instead of making
 * Gson throw. The to* readers use a default Gson, whose fromJson parses leniently and accepts
 * them.
 */
fun AggregatedSensorsRecord.setAggregatedReadingsWindow(window: AggregatedReadingsWindow) {
    val gson: Gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
    jsonData = gson.toJson(window, AggregatedReadingsWindow::class.java)
    // endDate is kept in its own column as epoch time, so it can be read without parsing the JSON.
    endDate = window.endDate.epochTime
}

fun AggregatedSensorsRecord.toAggregatedReadingsWindow(): AggregatedReadingsWindow {
    val gson: Gson = GsonBuilder().create()
    return gson.fromJson(jsonData, AggregatedReadingsWindow::class.java)
}

fun AggregatedStepsRecord.setAggregatedStepsWindow(window: AggregatedStepsWindow) {
    val gson: Gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
    jsonData = gson.toJson(window, AggregatedStepsWindow::class.java)
    endDate = window.endDate.epochTime
}

fun AggregatedStepsRecord.toAggregatedStepsWindow(): AggregatedStepsWindow {
    val gson: Gson = GsonBuilder().create()
    return gson.fromJson(jsonData, AggregatedStepsWindow::class.java)
}

fun AggregatedActivityRecognitionRecord.setAggregatedActivityRecognitionWindow(window: AggregatedActivityRecognitionWindow) {
    val gson: Gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
    jsonData = gson.toJson(window, AggregatedActivityRecognitionWindow::class.java)
    // Activity recognition windows and motion entries store startDate, whereas readings and steps
    // windows store endDate.
    startDate = window.startDate.epochTime
}

fun AggregatedActivityRecognitionRecord.toAggregatedActivityRecognitionWindow(): AggregatedActivityRecognitionWindow {
    val gson: Gson = GsonBuilder().create()
    return gson.fromJson(jsonData, AggregatedActivityRecognitionWindow::class.java)
}

fun MotionSensorRecord.setMotionSensorEntry(entry: MotionSensorEntry) {
    val gson: Gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
    jsonData = gson.toJson(entry, MotionSensorEntry::class.java)
    startDate = entry.startDate.epochTime
}

/**
 * A fresh default Gson is built on each call, as in the other to* readers.
 */
fun MotionSensorRecord.toMotionSensorEntry(): MotionSensorEntry {
    val gson: Gson = GsonBuilder().create()
    return gson.fromJson(jsonData, MotionSensorEntry::class.java)
}
