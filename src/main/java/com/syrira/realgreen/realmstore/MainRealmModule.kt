package com.syrira.realgreen.realmstore

import com.syrira.realgreen.core.record.ErrorLogRecord
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.record.content.ContentRecord
import com.syrira.realgreen.core.record.content.ContentTagRecord
import com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord
import com.syrira.realgreen.database.record.AggregatedSensorsRecord
import com.syrira.realgreen.database.record.AggregatedStepsRecord
import com.syrira.realgreen.database.record.CallRecord
import com.syrira.realgreen.database.record.CountRecord
import com.syrira.realgreen.database.record.HealthRecord
import com.syrira.realgreen.database.record.HealthRecordHistory
import com.syrira.realgreen.database.record.MotionSensorRecord
import com.syrira.realgreen.database.record.RelationshipRecord
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
import com.syrira.realgreen.database.record.gdtracker.GreenDayRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord
import com.syrira.realgreen.finddoctor.model.record.InsuranceRecord
import com.syrira.realgreen.finddoctor.model.record.PhysicianRecord
import com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord
import com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord
import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord
import com.syrira.realgreen.tracker.record.ManualStepsBucketRecord
import com.syrira.realgreen.tracker.record.StepsRecord

import io.realm.annotations.RealmModule

/**
 * The schema of the main database (RealmConfig): the record classes that MainRealmModuleMediator lists.
 */
@RealmModule(
        classes = [
            ErrorLogRecord::class,
            ItemRecord::class,
            ContentRecord::class,
            ContentTagRecord::class,
            AggregatedActivityRecognitionRecord::class,
            AggregatedSensorsRecord::class,
            AggregatedStepsRecord::class,
            CallRecord::class,
            CountRecord::class,
            HealthRecord::class,
            HealthRecordHistory::class,
            MotionSensorRecord::class,
            RelationshipRecord::class,
            GdtConfigurationRecord::class,
            GreenDayRecord::class,
            TrackerMeasurementRecord::class,
            TrackerMsRecord::class,
            TrackerRecord::class,
            InsuranceRecord::class,
            PhysicianRecord::class,
            SpecialtyRecord::class,
            AndroidSdkStepsBucketRecord::class,
            GoogleFitStepsBucketRecord::class,
            ManualStepsBucketRecord::class,
            StepsRecord::class
        ])
class MainRealmModule
