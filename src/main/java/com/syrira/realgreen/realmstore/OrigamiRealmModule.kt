/*
 * Declares a Realm module that names the record classes making up one shared schema. A Realm
 * configuration built with this module can store and query only the classes listed in the
 * annotation. The class itself has no members because Realm reads only the annotation. Any new
 * record type meant to live in the same Realm has to be added to the list.
 */
package com.syrira.realgreen.realmstore

import com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord
import com.syrira.realgreen.database.record.AggregatedSensorsRecord
import com.syrira.realgreen.database.record.AggregatedStepsRecord
import com.syrira.realgreen.database.record.CallRecord
import com.syrira.realgreen.database.record.CountRecord
import com.syrira.realgreen.database.record.HealthRecord
import com.syrira.realgreen.database.record.HealthRecordHistory
import com.syrira.realgreen.database.record.MotionSensorRecord
import com.syrira.realgreen.database.record.RelationshipRecord
import com.syrira.realgreen.database.record.gdtracker.GreenDayRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord
import com.syrira.realgreen.tracker.ChartDetailRecord
import com.syrira.realgreen.tracker.ChartTrendRecord
import com.syrira.realgreen.tracker.GreenDayCompactRecord
import com.syrira.realgreen.tracker.MedicationConfigurationRecord
import com.syrira.realgreen.tracker.MedicationNameRecord
import com.syrira.realgreen.tracker.MedicationRecord
import com.syrira.realgreen.tracker.TrackerConfigurationRecord
import com.syrira.realgreen.tracker.TrackerDailyHistoryRecord
import com.syrira.realgreen.tracker.TrackerItemHistoryRecord
import com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord
import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord
import com.syrira.realgreen.tracker.record.ManualStepsBucketRecord
import com.syrira.realgreen.tracker.record.StepsRecord

import io.realm.annotations.RealmModule

/**
 * This list is the schema. A listed class that is removed can no longer be used through a Realm
 * opened with this module, and Realm rejects an unlisted class as not part of the schema. Adding
 * or removing entries changes the schema that existing Realm files were written with, so a
 * migration may be needed. With library = true the module must name its classes explicitly, as
 * done here.
 */
@RealmModule(
        classes = [
            TrackerItemHistoryRecord::class,
            TrackerDailyHistoryRecord::class,
            ChartDetailRecord::class,
            ChartTrendRecord::class,
            MedicationRecord::class,
            MedicationNameRecord::class,
            MedicationConfigurationRecord::class,
            GreenDayRecord::class,
            GreenDayCompactRecord::class,
            TrackerConfigurationRecord::class,
            TrackerRecord::class,
            TrackerMsRecord::class,
            AndroidSdkStepsBucketRecord::class,
            GoogleFitStepsBucketRecord::class,
            ManualStepsBucketRecord::class,
            TrackerMeasurementRecord::class,
            AggregatedSensorsRecord::class,
            AggregatedActivityRecognitionRecord::class,
            AggregatedStepsRecord::class,
            CallRecord::class,
            CountRecord::class,
            HealthRecord::class,
            HealthRecordHistory::class,
            RelationshipRecord::class,
            MotionSensorRecord::class,
            StepsRecord::class
        ],
        library = true)
/**
 * The empty body is enough, because an instance only carries the annotation to Realm.
 */
class OrigamiRealmModule
