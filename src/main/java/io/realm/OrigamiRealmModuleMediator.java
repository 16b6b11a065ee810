/*
 * Routes Realm operations for 26 model classes to the proxy class that implements each one: schema
 * description, column lookup, object creation, copying, inserting, JSON import and detached
 * copies. A dispatching method first finds the model class, either from a Class argument or from
 * the object it is given. It then walks an if/else chain of exact class comparisons and forwards
 * its arguments unchanged to a static method on the matching proxy. A class that matches no branch
 * ends at getMissingProxyClassException. MODEL_CLASSES, the keys of the schema map and every chain
 * must therefore list the same classes. The only long-lived state is the immutable MODEL_CLASSES
 * set, built once when the class loads.
 */
package io.realm;

import android.util.JsonReader;

import com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord;
import com.syrira.realgreen.database.record.AggregatedSensorsRecord;
import com.syrira.realgreen.database.record.AggregatedStepsRecord;
import com.syrira.realgreen.database.record.CallRecord;
import com.syrira.realgreen.database.record.CountRecord;
import com.syrira.realgreen.database.record.HealthRecord;
import com.syrira.realgreen.database.record.HealthRecordHistory;
import com.syrira.realgreen.database.record.MotionSensorRecord;
import com.syrira.realgreen.database.record.RelationshipRecord;
import com.syrira.realgreen.database.record.gdtracker.GreenDayRecord;
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord;
import com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord;
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord;
import com.syrira.realgreen.tracker.ChartDetailRecord;
import com.syrira.realgreen.tracker.ChartTrendRecord;
import com.syrira.realgreen.tracker.GreenDayCompactRecord;
import com.syrira.realgreen.tracker.MedicationConfigurationRecord;
import com.syrira.realgreen.tracker.MedicationNameRecord;
import com.syrira.realgreen.tracker.MedicationRecord;
import com.syrira.realgreen.tracker.TrackerConfigurationRecord;
import com.syrira.realgreen.tracker.TrackerDailyHistoryRecord;
import com.syrira.realgreen.tracker.TrackerItemHistoryRecord;
import com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord;
import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord;
import com.syrira.realgreen.tracker.record.ManualStepsBucketRecord;
import com.syrira.realgreen.tracker.record.StepsRecord;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RealmProxyMediator implementation that routes the actions to the different model mediators.
 */
@RealmModule
class OrigamiRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the model classes this mediator serves. getModelClasses returns this
     * object itself, so the unmodifiable wrapper added at the end of the static block is what
     * keeps callers from adding or removing classes. The field is static and assigned once during
     * class initialisation, so every instance and every thread sees the same set. Nothing writes
     * to it afterwards, so reading it needs no locking.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 26 here is a capacity hint equal to the number of classes added below. A
        // java.util.HashSet rounds it up to a table of 32 buckets and, with the default load
        // factor of 0.75, gets a resize threshold of 24. Adding the 25th class therefore grows the
        // table to 64 buckets. The finished set holds the same 26 members either way; only the
        // allocation differs.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(26);
        // A HashSet ignores insertion order, so this sequence affects neither lookups nor
        // iteration order. It matters only to a reader: the branch chains further down test the
        // classes in this same order, which makes a missing or extra entry easy to spot when the
        // two lists are compared.
        modelClasses.add(TrackerMsRecord.class);
        modelClasses.add(GreenDayRecord.class);
        modelClasses.add(HealthRecordHistory.class);
        modelClasses.add(TrackerConfigurationRecord.class);
        modelClasses.add(CallRecord.class);
        modelClasses.add(ChartDetailRecord.class);
        modelClasses.add(HealthRecord.class);
        // The models come from three packages. Membership is decided by Class identity, not by
        // name, so two classes with the same simple name in different packages would still be
        // separate entries here. getSimpleClassNameImpl, however, would then have to return two
        // different literals for them to stay distinct.
        modelClasses.add(StepsRecord.class);
        modelClasses.add(GoogleFitStepsBucketRecord.class);
        modelClasses.add(MedicationNameRecord.class);
        modelClasses.add(ChartTrendRecord.class);
        modelClasses.add(CountRecord.class);
        modelClasses.add(MedicationConfigurationRecord.class);
        // AggregatedStepsRecord and StepsRecord are separate classes in separate packages. Each
        // needs its own entry here and its own branch in every chain; one does not cover the
        // other, because all matching below uses exact class equality.
        modelClasses.add(AggregatedStepsRecord.class);
        modelClasses.add(ManualStepsBucketRecord.class);
        modelClasses.add(TrackerDailyHistoryRecord.class);
        modelClasses.add(TrackerMeasurementRecord.class);
        modelClasses.add(TrackerItemHistoryRecord.class);
        modelClasses.add(GreenDayCompactRecord.class);
        modelClasses.add(MotionSensorRecord.class);
        modelClasses.add(AggregatedSensorsRecord.class);
        modelClasses.add(RelationshipRecord.class);
        modelClasses.add(TrackerRecord.class);
        modelClasses.add(AndroidSdkStepsBucketRecord.class);
        modelClasses.add(MedicationRecord.class);
        modelClasses.add(AggregatedActivityRecognitionRecord.class);
        // The unmodifiable view is assigned last, so the mutable set is reachable only through
        // this view once the static block finishes. An add, remove or clear attempted on the set
        // returned by getModelClasses throws UnsupportedOperationException instead of changing the
        // registry.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema description its own
     * proxy reports. The keys are exactly the 26 classes in MODEL_CLASSES. A model present in one
     * list and absent from the other would leave the registered classes and the described schema
     * out of step. Callers receive their own mutable HashMap, so anything they change is not seen
     * by the next call.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the model set: a hint of 26 becomes 32 buckets with a threshold of 24.
        // The 25th put below triggers one resize to 64, and the 26th fits without another.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        // Each value comes from a static call on that model's proxy, so the map reflects whatever
        // fields the proxy declares rather than anything computed here. Every key is listed once.
        // A repeated key would make put silently replace the earlier value, leaving one model
        // described twice and the map one entry short.
        infoMap.put(TrackerMsRecord.class, com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreenDayRecord.class, com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HealthRecordHistory.class, com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrackerConfigurationRecord.class, com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CallRecord.class, com_syrira_realgreen_database_record_CallRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChartDetailRecord.class, com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HealthRecord.class, com_syrira_realgreen_database_record_HealthRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StepsRecord.class, com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GoogleFitStepsBucketRecord.class, com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedicationNameRecord.class, com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChartTrendRecord.class, com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CountRecord.class, com_syrira_realgreen_database_record_CountRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedicationConfigurationRecord.class, com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AggregatedStepsRecord.class, com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ManualStepsBucketRecord.class, com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrackerDailyHistoryRecord.class, com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrackerMeasurementRecord.class, com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrackerItemHistoryRecord.class, com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreenDayCompactRecord.class, com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MotionSensorRecord.class, com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AggregatedSensorsRecord.class, com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RelationshipRecord.class, com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrackerRecord.class, com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AndroidSdkStepsBucketRecord.class, com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedicationRecord.class, com_syrira_realgreen_tracker_MedicationRecordRealmProxy.getExpectedObjectSchemaInfo());
        // AggregatedActivityRecognitionRecord is the last key. After this put the map holds 26
        // entries, one per class in MODEL_CLASSES, and it is returned without being stored
        // anywhere, so the caller has sole use of this instance.
        infoMap.put(AggregatedActivityRecognitionRecord.class, com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column-index holder for one model by passing the caller's OsSchemaInfo to that
     * model's proxy. The concrete result is the proxy's own ColumnInfo subclass. copyOrUpdate
     * casts the column info it reads back from the realm schema to these same subclasses, so what
     * each proxy returns here and what copyOrUpdate expects must stay matched per model.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass is the base mediator's validation of the argument and runs before any
        // clazz.equals call, so whatever it rejects never reaches the chain. A class it accepts
        // but that has no branch below still ends at getMissingProxyClassException.
        checkClass(clazz);

        // Class.equals is identity comparison, so only the exact model class matches; a proxy
        // subclass passed in as clazz falls through to the final else. Methods that start from an
        // object rather than a class must recover the model class first. copyOrUpdate and the
        // insert methods do this by stepping up to the superclass when the object is a
        // RealmObjectProxy.
        if (clazz.equals(TrackerMsRecord.class)) {
            return com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GreenDayRecord.class)) {
            return com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HealthRecordHistory.class)) {
            return com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackerConfigurationRecord.class)) {
            return com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CallRecord.class)) {
            return com_syrira_realgreen_database_record_CallRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartDetailRecord.class)) {
            return com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HealthRecord.class)) {
            return com_syrira_realgreen_database_record_HealthRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StepsRecord.class)) {
            return com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
            return com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MedicationNameRecord.class)) {
            return com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartTrendRecord.class)) {
            return com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountRecord.class)) {
            return com_syrira_realgreen_database_record_CountRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MedicationConfigurationRecord.class)) {
            return com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AggregatedStepsRecord.class)) {
            return com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ManualStepsBucketRecord.class)) {
            return com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
            return com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackerMeasurementRecord.class)) {
            return com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
            return com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GreenDayCompactRecord.class)) {
            return com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MotionSensorRecord.class)) {
            return com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AggregatedSensorsRecord.class)) {
            return com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelationshipRecord.class)) {
            return com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackerRecord.class)) {
            return com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
            return com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MedicationRecord.class)) {
            return com_syrira_realgreen_tracker_MedicationRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
            // Last of the 26 branches. Each call tests the classes in sequence, so TrackerMsRecord
            // matches after one comparison and AggregatedActivityRecognitionRecord after 26. An
            // unknown class costs all 26 comparisons before reaching the else.
            return com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Throwing here keeps the method from ever returning null. A caller either gets the
            // proxy's ColumnInfo or an exception that the base mediator builds from the class it
            // was given.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name string. The strings are literals that currently equal
     * the simple names of the imported classes, for example TrackerMsRecord.class yields
     * "TrackerMsRecord". They are not read from the class at run time, so renaming a model class
     * leaves the returned name unchanged until the literal here is edited as well.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same validation as in createColumnInfo. It runs before the chain, so the names below are
        // only produced for classes the base check accepts.
        checkClass(clazz);

        // The returned names must stay unique across all branches, and the current 26 literals all
        // differ. Even though the classes live in three packages, no two of them share a simple
        // name, so no package prefix is needed to tell them apart.
        if (clazz.equals(TrackerMsRecord.class)) {
            // TrackerMsRecord is imported from a subpackage, but only the bare class name is
            // returned; the package plays no part in the string.
            return "TrackerMsRecord";
        } else if (clazz.equals(GreenDayRecord.class)) {
            return "GreenDayRecord";
        } else if (clazz.equals(HealthRecordHistory.class)) {
            return "HealthRecordHistory";
        } else if (clazz.equals(TrackerConfigurationRecord.class)) {
            return "TrackerConfigurationRecord";
        } else if (clazz.equals(CallRecord.class)) {
            return "CallRecord";
        } else if (clazz.equals(ChartDetailRecord.class)) {
            return "ChartDetailRecord";
        } else if (clazz.equals(HealthRecord.class)) {
            return "HealthRecord";
        } else if (clazz.equals(StepsRecord.class)) {
            return "StepsRecord";
        } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
            return "GoogleFitStepsBucketRecord";
        } else if (clazz.equals(MedicationNameRecord.class)) {
            return "MedicationNameRecord";
        } else if (clazz.equals(ChartTrendRecord.class)) {
            return "ChartTrendRecord";
        } else if (clazz.equals(CountRecord.class)) {
            return "CountRecord";
        } else if (clazz.equals(MedicationConfigurationRecord.class)) {
            return "MedicationConfigurationRecord";
        } else if (clazz.equals(AggregatedStepsRecord.class)) {
            return "AggregatedStepsRecord";
        } else if (clazz.equals(ManualStepsBucketRecord.class)) {
            return "ManualStepsBucketRecord";
        } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
            return "TrackerDailyHistoryRecord";
        } else if (clazz.equals(TrackerMeasurementRecord.class)) {
            return "TrackerMeasurementRecord";
        } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
            return "TrackerItemHistoryRecord";
        } else if (clazz.equals(GreenDayCompactRecord.class)) {
            return "GreenDayCompactRecord";
        } else if (clazz.equals(MotionSensorRecord.class)) {
            return "MotionSensorRecord";
        } else if (clazz.equals(AggregatedSensorsRecord.class)) {
            return "AggregatedSensorsRecord";
        } else if (clazz.equals(RelationshipRecord.class)) {
            return "RelationshipRecord";
        } else if (clazz.equals(TrackerRecord.class)) {
            return "TrackerRecord";
        } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
            return "AndroidSdkStepsBucketRecord";
        } else if (clazz.equals(MedicationRecord.class)) {
            return "MedicationRecord";
        } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
            // Name for the last model in the chain. Like every literal here it is a compile-time
            // constant, so repeated calls for the same class return the same interned String
            // instance.
            return "AggregatedActivityRecognitionRecord";
        } else {
            // Reached only by a class that passed checkClass but has no literal above. No name is
            // invented as a fallback; the base mediator's exception is thrown instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for a model and binds it to a realm row through the shared object
     * context rather than through constructor arguments. The realm, row, column info,
     * default-value flag and excluded fields are stored in the context, the matching proxy's
     * no-argument constructor runs, and the context is cleared again. The new proxy is returned as
     * the requested model type through clazz.cast.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                        Object baseRealm,
                                        Row row,
                                        ColumnInfo schemaInfo,
                                        boolean acceptDefaultValue,
                                        List<String> excludeFields) {
        // BaseRealm.objectContext is Realm's per-thread holder, so get() returns the context that
        // belongs to the calling thread. Concurrent newInstance calls on different threads each
        // fill and clear their own context and do not overwrite one another.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try begins right after the context is fetched, so the clear in finally runs on every
        // outcome: a normal return, checkClass rejecting the class, or the final else throwing.
        try {
            // The context is filled before checkClass and before any constructor runs, so a proxy
            // built in the chain below finds these values already in place. baseRealm arrives as
            // Object and must be a BaseRealm; otherwise this cast throws ClassCastException before
            // anything is stored. The cast on schemaInfo restates the parameter's declared type.
            objectContext.set((BaseRealm) baseRealm, row, (ColumnInfo) schemaInfo, acceptDefaultValue, excludeFields);
            // Validation happens after the context is set but still inside the try. A rejected
            // class therefore still passes through the finally block, which empties the context
            // before the exception leaves the method.
            checkClass(clazz);

            // Each branch calls a constructor with no arguments; whatever the proxy needs about
            // its row comes only from the context set above. Setting the context first and
            // constructing second is the order this design depends on, and reversing it would
            // build a proxy before its values are available.
            if (clazz.equals(TrackerMsRecord.class)) {
                // clazz.cast checks at run time that the new object is an instance of the
                // requested model. It is, because a proxy extends its model class. That same
                // subclassing is what lets copyOrUpdate, the insert methods and createDetachedCopy
                // recover the model class through getSuperclass.
                return clazz.cast(new com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy());
            } else if (clazz.equals(GreenDayRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy());
            } else if (clazz.equals(HealthRecordHistory.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy());
            } else if (clazz.equals(TrackerConfigurationRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy());
            } else if (clazz.equals(CallRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_CallRecordRealmProxy());
            } else if (clazz.equals(ChartDetailRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy());
            } else if (clazz.equals(HealthRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_HealthRecordRealmProxy());
            } else if (clazz.equals(StepsRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_record_StepsRecordRealmProxy());
            } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy());
            } else if (clazz.equals(MedicationNameRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy());
            } else if (clazz.equals(ChartTrendRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy());
            } else if (clazz.equals(CountRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_CountRecordRealmProxy());
            } else if (clazz.equals(MedicationConfigurationRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy());
            } else if (clazz.equals(AggregatedStepsRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy());
            } else if (clazz.equals(ManualStepsBucketRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy());
            } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy());
            } else if (clazz.equals(TrackerMeasurementRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy());
            } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy());
            } else if (clazz.equals(GreenDayCompactRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy());
            } else if (clazz.equals(MotionSensorRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy());
            } else if (clazz.equals(AggregatedSensorsRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy());
            } else if (clazz.equals(RelationshipRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_RelationshipRecordRealmProxy());
            } else if (clazz.equals(TrackerRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy());
            } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy());
            } else if (clazz.equals(MedicationRecord.class)) {
                return clazz.cast(new com_syrira_realgreen_tracker_MedicationRecordRealmProxy());
            } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
                // Last branch. Its proxy is built the same way, with no constructor arguments and
                // the row supplied only through the context.
                return clazz.cast(new com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy());
            } else {
                // No proxy exists for this class. The exception propagates only after the finally
                // block below has cleared the thread's context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally ensures that a later newInstance on the same thread starts from
            // values it sets itself and cannot pick up this call's realm, row or exclude list.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy. The set can never change, so
     * handing out the same instance on every call is enough, and callers must not expect to be
     * able to modify it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates an existing row, by resolving the object's model
     * class and passing it to that model's proxy together with the model's column info from
     * realm.getSchema(). The update flag, the caller's cache and the import flags pass through
     * untouched, so how repeated or related objects are handled is decided by the proxy. There is
     * no checkClass call; an unknown class goes straight to the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ?
            (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // For a RealmObjectProxy the model class is its superclass; for any other object it is the
        // object's own class. Either way clazz ends up as a model class such as TrackerMsRecord,
        // which is what the exact-equality tests in this chain need.
        if (clazz.equals(TrackerMsRecord.class)) {
            // The column info is requested with the same model class that matched the branch. That
            // is what makes the cast to this proxy's ColumnInfo subclass line up: looking up one
            // model's info and casting it to another model's subclass would throw
            // ClassCastException.
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.TrackerMsRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerMsRecord.class), (TrackerMsRecord) obj, update, cache, flags));
        } else if (clazz.equals(GreenDayRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.GreenDayRecordColumnInfo) realm.getSchema().getColumnInfo(GreenDayRecord.class), (GreenDayRecord) obj, update, cache, flags));
        } else if (clazz.equals(HealthRecordHistory.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.HealthRecordHistoryColumnInfo) realm.getSchema().getColumnInfo(HealthRecordHistory.class), (HealthRecordHistory) obj, update, cache, flags));
        } else if (clazz.equals(TrackerConfigurationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.TrackerConfigurationRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerConfigurationRecord.class), (TrackerConfigurationRecord) obj, update, cache, flags));
        } else if (clazz.equals(CallRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_CallRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_CallRecordRealmProxy.CallRecordColumnInfo) realm.getSchema().getColumnInfo(CallRecord.class), (CallRecord) obj, update, cache, flags));
        } else if (clazz.equals(ChartDetailRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.ChartDetailRecordColumnInfo) realm.getSchema().getColumnInfo(ChartDetailRecord.class), (ChartDetailRecord) obj, update, cache, flags));
        } else if (clazz.equals(HealthRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_HealthRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_HealthRecordRealmProxy.HealthRecordColumnInfo) realm.getSchema().getColumnInfo(HealthRecord.class), (HealthRecord) obj, update, cache, flags));
        } else if (clazz.equals(StepsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.StepsRecordColumnInfo) realm.getSchema().getColumnInfo(StepsRecord.class), (StepsRecord) obj, update, cache, flags));
        } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.GoogleFitStepsBucketRecordColumnInfo) realm.getSchema().getColumnInfo(GoogleFitStepsBucketRecord.class), (GoogleFitStepsBucketRecord) obj, update, cache, flags));
        } else if (clazz.equals(MedicationNameRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.MedicationNameRecordColumnInfo) realm.getSchema().getColumnInfo(MedicationNameRecord.class), (MedicationNameRecord) obj, update, cache, flags));
        } else if (clazz.equals(ChartTrendRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.ChartTrendRecordColumnInfo) realm.getSchema().getColumnInfo(ChartTrendRecord.class), (ChartTrendRecord) obj, update, cache, flags));
        } else if (clazz.equals(CountRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_CountRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_CountRecordRealmProxy.CountRecordColumnInfo) realm.getSchema().getColumnInfo(CountRecord.class), (CountRecord) obj, update, cache, flags));
        } else if (clazz.equals(MedicationConfigurationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.MedicationConfigurationRecordColumnInfo) realm.getSchema().getColumnInfo(MedicationConfigurationRecord.class), (MedicationConfigurationRecord) obj, update, cache, flags));
        } else if (clazz.equals(AggregatedStepsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.AggregatedStepsRecordColumnInfo) realm.getSchema().getColumnInfo(AggregatedStepsRecord.class), (AggregatedStepsRecord) obj, update, cache, flags));
        } else if (clazz.equals(ManualStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.ManualStepsBucketRecordColumnInfo) realm.getSchema().getColumnInfo(ManualStepsBucketRecord.class), (ManualStepsBucketRecord) obj, update, cache, flags));
        } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.TrackerDailyHistoryRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerDailyHistoryRecord.class), (TrackerDailyHistoryRecord) obj, update, cache, flags));
        } else if (clazz.equals(TrackerMeasurementRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.TrackerMeasurementRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerMeasurementRecord.class), (TrackerMeasurementRecord) obj, update, cache, flags));
        } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.TrackerItemHistoryRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerItemHistoryRecord.class), (TrackerItemHistoryRecord) obj, update, cache, flags));
        } else if (clazz.equals(GreenDayCompactRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.GreenDayCompactRecordColumnInfo) realm.getSchema().getColumnInfo(GreenDayCompactRecord.class), (GreenDayCompactRecord) obj, update, cache, flags));
        } else if (clazz.equals(MotionSensorRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.MotionSensorRecordColumnInfo) realm.getSchema().getColumnInfo(MotionSensorRecord.class), (MotionSensorRecord) obj, update, cache, flags));
        } else if (clazz.equals(AggregatedSensorsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.AggregatedSensorsRecordColumnInfo) realm.getSchema().getColumnInfo(AggregatedSensorsRecord.class), (AggregatedSensorsRecord) obj, update, cache, flags));
        } else if (clazz.equals(RelationshipRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.RelationshipRecordColumnInfo) realm.getSchema().getColumnInfo(RelationshipRecord.class), (RelationshipRecord) obj, update, cache, flags));
        } else if (clazz.equals(TrackerRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.TrackerRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerRecord.class), (TrackerRecord) obj, update, cache, flags));
        } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.AndroidSdkStepsBucketRecordColumnInfo) realm.getSchema().getColumnInfo(AndroidSdkStepsBucketRecord.class), (AndroidSdkStepsBucketRecord) obj, update, cache, flags));
        } else if (clazz.equals(MedicationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_tracker_MedicationRecordRealmProxy.MedicationRecordColumnInfo) realm.getSchema().getColumnInfo(MedicationRecord.class), (MedicationRecord) obj, update, cache, flags));
        } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
            // Last branch. As in every branch, the object is cast to the model type before being
            // passed on, and the proxy's result is checked against clazz with clazz.cast before it
            // is returned.
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.copyOrUpdate(realm, (com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.AggregatedActivityRecognitionRecordColumnInfo) realm.getSchema().getColumnInfo(AggregatedActivityRecognitionRecord.class), (AggregatedActivityRecognitionRecord) obj, update, cache, flags));
        } else {
            // Reached for any class outside the chain, since nothing earlier in this method
            // filtered the object. This includes an object whose resolved class is not one of the
            // 26 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm through its model's proxy. The caller's cache map, whose
     * values are Long, is handed to the proxy as the same object. Whatever the proxy records in it
     * is therefore visible to the caller afterwards, and to any later insert that receives the
     * same map. Like copyOrUpdate, this method dispatches on the object's own class with no
     * checkClass step.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ?
            (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Dispatch uses the resolved model class, but the argument passed on is the original
        // object. The cast to the model type works for both an unmanaged instance and a proxy,
        // because a proxy subclasses its model.
        if (clazz.equals(TrackerMsRecord.class)) {
            com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insert(realm, (TrackerMsRecord) object, cache);
        } else if (clazz.equals(GreenDayRecord.class)) {
            com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insert(realm, (GreenDayRecord) object, cache);
        } else if (clazz.equals(HealthRecordHistory.class)) {
            com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insert(realm, (HealthRecordHistory) object, cache);
        } else if (clazz.equals(TrackerConfigurationRecord.class)) {
            com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.insert(realm, (TrackerConfigurationRecord) object, cache);
        } else if (clazz.equals(CallRecord.class)) {
            com_syrira_realgreen_database_record_CallRecordRealmProxy.insert(realm, (CallRecord) object, cache);
        } else if (clazz.equals(ChartDetailRecord.class)) {
            com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.insert(realm, (ChartDetailRecord) object, cache);
        } else if (clazz.equals(HealthRecord.class)) {
            com_syrira_realgreen_database_record_HealthRecordRealmProxy.insert(realm, (HealthRecord) object, cache);
        } else if (clazz.equals(StepsRecord.class)) {
            com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insert(realm, (StepsRecord) object, cache);
        } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
            com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insert(realm, (GoogleFitStepsBucketRecord) object, cache);
        } else if (clazz.equals(MedicationNameRecord.class)) {
            com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.insert(realm, (MedicationNameRecord) object, cache);
        } else if (clazz.equals(ChartTrendRecord.class)) {
            com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.insert(realm, (ChartTrendRecord) object, cache);
        } else if (clazz.equals(CountRecord.class)) {
            com_syrira_realgreen_database_record_CountRecordRealmProxy.insert(realm, (CountRecord) object, cache);
        } else if (clazz.equals(MedicationConfigurationRecord.class)) {
            com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.insert(realm, (MedicationConfigurationRecord) object, cache);
        } else if (clazz.equals(AggregatedStepsRecord.class)) {
            com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insert(realm, (AggregatedStepsRecord) object, cache);
        } else if (clazz.equals(ManualStepsBucketRecord.class)) {
            com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insert(realm, (ManualStepsBucketRecord) object, cache);
        } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
            com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.insert(realm, (TrackerDailyHistoryRecord) object, cache);
        } else if (clazz.equals(TrackerMeasurementRecord.class)) {
            com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insert(realm, (TrackerMeasurementRecord) object, cache);
        } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
            com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.insert(realm, (TrackerItemHistoryRecord) object, cache);
        } else if (clazz.equals(GreenDayCompactRecord.class)) {
            com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.insert(realm, (GreenDayCompactRecord) object, cache);
        } else if (clazz.equals(MotionSensorRecord.class)) {
            com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insert(realm, (MotionSensorRecord) object, cache);
        } else if (clazz.equals(AggregatedSensorsRecord.class)) {
            com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insert(realm, (AggregatedSensorsRecord) object, cache);
        } else if (clazz.equals(RelationshipRecord.class)) {
            com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insert(realm, (RelationshipRecord) object, cache);
        } else if (clazz.equals(TrackerRecord.class)) {
            com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insert(realm, (TrackerRecord) object, cache);
        } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
            com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insert(realm, (AndroidSdkStepsBucketRecord) object, cache);
        } else if (clazz.equals(MedicationRecord.class)) {
            com_syrira_realgreen_tracker_MedicationRecordRealmProxy.insert(realm, (MedicationRecord) object, cache);
        } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
            // Last branch; the result of the proxy's insert is not used here, and nothing is
            // returned to the caller.
            com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insert(realm, (AggregatedActivityRecognitionRecord) object, cache);
        } else {
            // Without a matching branch the object is not written at all and the cache map is left
            // as the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using only the first element to choose the proxy. That element is
     * inserted on its own, then the iterator, already past it, goes to the same proxy's bulk
     * insert for the rest. An empty collection does nothing, not even the missing-proxy check. The
     * class is read once, so the collection is expected to hold a single model class; later
     * elements are not inspected here.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. That is what lets the bulk call begin at the second
        // element without this method copying the collection or skipping anything itself.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The cache is sized to the collection: 100 objects give an initial capacity hint of 100.
        // The same map goes to both the single insert and the bulk insert, so entries recorded for
        // the first element are visible during the rest. It is local to this call and discarded
        // when the method returns; for an empty collection it is created with capacity 0 and never
        // used.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // hasNext guards the next() call below, which would throw NoSuchElementException on an
        // empty collection.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ?
                (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element goes through the single-object insert with the shared cache. If
            // its class matches a branch, it is written before any bulk call is made.
            if (clazz.equals(TrackerMsRecord.class)) {
                // Same class-to-proxy pairing as in the single-object insert method, but the cache
                // here is the local map created above rather than one supplied by the caller.
                com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insert(realm, (TrackerMsRecord) object, cache);
            } else if (clazz.equals(GreenDayRecord.class)) {
                com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insert(realm, (GreenDayRecord) object, cache);
            } else if (clazz.equals(HealthRecordHistory.class)) {
                com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insert(realm, (HealthRecordHistory) object, cache);
            } else if (clazz.equals(TrackerConfigurationRecord.class)) {
                com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.insert(realm, (TrackerConfigurationRecord) object, cache);
            } else if (clazz.equals(CallRecord.class)) {
                com_syrira_realgreen_database_record_CallRecordRealmProxy.insert(realm, (CallRecord) object, cache);
            } else if (clazz.equals(ChartDetailRecord.class)) {
                com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.insert(realm, (ChartDetailRecord) object, cache);
            } else if (clazz.equals(HealthRecord.class)) {
                com_syrira_realgreen_database_record_HealthRecordRealmProxy.insert(realm, (HealthRecord) object, cache);
            } else if (clazz.equals(StepsRecord.class)) {
                com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insert(realm, (StepsRecord) object, cache);
            } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
                com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insert(realm, (GoogleFitStepsBucketRecord) object, cache);
            } else if (clazz.equals(MedicationNameRecord.class)) {
                com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.insert(realm, (MedicationNameRecord) object, cache);
            } else if (clazz.equals(ChartTrendRecord.class)) {
                com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.insert(realm, (ChartTrendRecord) object, cache);
            } else if (clazz.equals(CountRecord.class)) {
                com_syrira_realgreen_database_record_CountRecordRealmProxy.insert(realm, (CountRecord) object, cache);
            } else if (clazz.equals(MedicationConfigurationRecord.class)) {
                com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.insert(realm, (MedicationConfigurationRecord) object, cache);
            } else if (clazz.equals(AggregatedStepsRecord.class)) {
                com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insert(realm, (AggregatedStepsRecord) object, cache);
            } else if (clazz.equals(ManualStepsBucketRecord.class)) {
                com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insert(realm, (ManualStepsBucketRecord) object, cache);
            } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
                com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.insert(realm, (TrackerDailyHistoryRecord) object, cache);
            } else if (clazz.equals(TrackerMeasurementRecord.class)) {
                com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insert(realm, (TrackerMeasurementRecord) object, cache);
            } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
                com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.insert(realm, (TrackerItemHistoryRecord) object, cache);
            } else if (clazz.equals(GreenDayCompactRecord.class)) {
                com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.insert(realm, (GreenDayCompactRecord) object, cache);
            } else if (clazz.equals(MotionSensorRecord.class)) {
                com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insert(realm, (MotionSensorRecord) object, cache);
            } else if (clazz.equals(AggregatedSensorsRecord.class)) {
                com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insert(realm, (AggregatedSensorsRecord) object, cache);
            } else if (clazz.equals(RelationshipRecord.class)) {
                com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insert(realm, (RelationshipRecord) object, cache);
            } else if (clazz.equals(TrackerRecord.class)) {
                com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insert(realm, (TrackerRecord) object, cache);
            } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
                com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insert(realm, (AndroidSdkStepsBucketRecord) object, cache);
            } else if (clazz.equals(MedicationRecord.class)) {
                com_syrira_realgreen_tracker_MedicationRecordRealmProxy.insert(realm, (MedicationRecord) object, cache);
            } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
                com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insert(realm, (AggregatedActivityRecognitionRecord) object, cache);
            } else {
                // If the first element's class has no branch, the exception stops the method
                // before anything is written, and the remaining elements are never read from the
                // iterator.
                throw getMissingProxyClassException(clazz);
            }
            // This second check keeps a one-element collection away from the bulk insert. With
            // exactly one object, only the single insert above runs; with two or more, the bulk
            // call receives an iterator with at least one element left.
            if (iterator.hasNext()) {
                // This chain tests the same classes in the same order as the one above. Since
                // clazz has not changed, it picks the proxy that already inserted the first
                // element.
                if (clazz.equals(TrackerMsRecord.class)) {
                    // The iterator is passed instead of the collection, so the proxy consumes the
                    // remaining elements itself. After this call returns, this method does nothing
                    // further with the iterator or the cache.
                    com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GreenDayRecord.class)) {
                    com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HealthRecordHistory.class)) {
                    com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackerConfigurationRecord.class)) {
                    com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CallRecord.class)) {
                    com_syrira_realgreen_database_record_CallRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChartDetailRecord.class)) {
                    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HealthRecord.class)) {
                    com_syrira_realgreen_database_record_HealthRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StepsRecord.class)) {
                    com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
                    com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MedicationNameRecord.class)) {
                    com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChartTrendRecord.class)) {
                    com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CountRecord.class)) {
                    com_syrira_realgreen_database_record_CountRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MedicationConfigurationRecord.class)) {
                    com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AggregatedStepsRecord.class)) {
                    com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ManualStepsBucketRecord.class)) {
                    com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
                    com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackerMeasurementRecord.class)) {
                    com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
                    com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GreenDayCompactRecord.class)) {
                    com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MotionSensorRecord.class)) {
                    com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AggregatedSensorsRecord.class)) {
                    com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RelationshipRecord.class)) {
                    com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackerRecord.class)) {
                    com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
                    com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MedicationRecord.class)) {
                    com_syrira_realgreen_tracker_MedicationRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
                    com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate,
     * so whether an existing row is updated or a new one added is decided by that proxy. The cache
     * belongs to the caller and is passed through as the same map object.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ?
            (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // The class test uses the model class resolved just above. A proxy therefore routes
        // exactly like an unmanaged instance of the same model, and both are cast to the model
        // type for the call.
        if (clazz.equals(TrackerMsRecord.class)) {
            com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insertOrUpdate(realm, (TrackerMsRecord) obj, cache);
        } else if (clazz.equals(GreenDayRecord.class)) {
            com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insertOrUpdate(realm, (GreenDayRecord) obj, cache);
        } else if (clazz.equals(HealthRecordHistory.class)) {
            com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insertOrUpdate(realm, (HealthRecordHistory) obj, cache);
        } else if (clazz.equals(TrackerConfigurationRecord.class)) {
            com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.insertOrUpdate(realm, (TrackerConfigurationRecord) obj, cache);
        } else if (clazz.equals(CallRecord.class)) {
            com_syrira_realgreen_database_record_CallRecordRealmProxy.insertOrUpdate(realm, (CallRecord) obj, cache);
        } else if (clazz.equals(ChartDetailRecord.class)) {
            com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.insertOrUpdate(realm, (ChartDetailRecord) obj, cache);
        } else if (clazz.equals(HealthRecord.class)) {
            com_syrira_realgreen_database_record_HealthRecordRealmProxy.insertOrUpdate(realm, (HealthRecord) obj, cache);
        } else if (clazz.equals(StepsRecord.class)) {
            com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insertOrUpdate(realm, (StepsRecord) obj, cache);
        } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
            com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insertOrUpdate(realm, (GoogleFitStepsBucketRecord) obj, cache);
        } else if (clazz.equals(MedicationNameRecord.class)) {
            com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.insertOrUpdate(realm, (MedicationNameRecord) obj, cache);
        } else if (clazz.equals(ChartTrendRecord.class)) {
            com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.insertOrUpdate(realm, (ChartTrendRecord) obj, cache);
        } else if (clazz.equals(CountRecord.class)) {
            com_syrira_realgreen_database_record_CountRecordRealmProxy.insertOrUpdate(realm, (CountRecord) obj, cache);
        } else if (clazz.equals(MedicationConfigurationRecord.class)) {
            com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.insertOrUpdate(realm, (MedicationConfigurationRecord) obj, cache);
        } else if (clazz.equals(AggregatedStepsRecord.class)) {
            com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insertOrUpdate(realm, (AggregatedStepsRecord) obj, cache);
        } else if (clazz.equals(ManualStepsBucketRecord.class)) {
            com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insertOrUpdate(realm, (ManualStepsBucketRecord) obj, cache);
        } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
            com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.insertOrUpdate(realm, (TrackerDailyHistoryRecord) obj, cache);
        } else if (clazz.equals(TrackerMeasurementRecord.class)) {
            com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insertOrUpdate(realm, (TrackerMeasurementRecord) obj, cache);
        } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
            com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.insertOrUpdate(realm, (TrackerItemHistoryRecord) obj, cache);
        } else if (clazz.equals(GreenDayCompactRecord.class)) {
            com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.insertOrUpdate(realm, (GreenDayCompactRecord) obj, cache);
        } else if (clazz.equals(MotionSensorRecord.class)) {
            com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insertOrUpdate(realm, (MotionSensorRecord) obj, cache);
        } else if (clazz.equals(AggregatedSensorsRecord.class)) {
            com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insertOrUpdate(realm, (AggregatedSensorsRecord) obj, cache);
        } else if (clazz.equals(RelationshipRecord.class)) {
            com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insertOrUpdate(realm, (RelationshipRecord) obj, cache);
        } else if (clazz.equals(TrackerRecord.class)) {
            com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insertOrUpdate(realm, (TrackerRecord) obj, cache);
        } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
            com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insertOrUpdate(realm, (AndroidSdkStepsBucketRecord) obj, cache);
        } else if (clazz.equals(MedicationRecord.class)) {
            com_syrira_realgreen_tracker_MedicationRecordRealmProxy.insertOrUpdate(realm, (MedicationRecord) obj, cache);
        } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
            // Last branch. Nothing is returned and the method has no other side effects of its
            // own; all writing happens inside the proxy.
            com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insertOrUpdate(realm, (AggregatedActivityRecognitionRecord) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. The first element chooses the proxy and is written alone,
     * then the rest of the same iterator goes to that proxy's bulk insertOrUpdate with the shared
     * cache. An empty collection returns with no effect, and a one-element collection never
     * reaches the bulk call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The capacity hint equals the collection size. The map lives only for this call, so
        // entries recorded in it do not carry over to later insertOrUpdate calls.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ?
                (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Routing again depends on the first element alone. It is written through the
            // single-object insertOrUpdate with the local cache before the rest of the collection
            // is considered.
            if (clazz.equals(TrackerMsRecord.class)) {
                com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insertOrUpdate(realm, (TrackerMsRecord) object, cache);
            } else if (clazz.equals(GreenDayRecord.class)) {
                com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insertOrUpdate(realm, (GreenDayRecord) object, cache);
            } else if (clazz.equals(HealthRecordHistory.class)) {
                com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insertOrUpdate(realm, (HealthRecordHistory) object, cache);
            } else if (clazz.equals(TrackerConfigurationRecord.class)) {
                com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.insertOrUpdate(realm, (TrackerConfigurationRecord) object, cache);
            } else if (clazz.equals(CallRecord.class)) {
                com_syrira_realgreen_database_record_CallRecordRealmProxy.insertOrUpdate(realm, (CallRecord) object, cache);
            } else if (clazz.equals(ChartDetailRecord.class)) {
                com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.insertOrUpdate(realm, (ChartDetailRecord) object, cache);
            } else if (clazz.equals(HealthRecord.class)) {
                com_syrira_realgreen_database_record_HealthRecordRealmProxy.insertOrUpdate(realm, (HealthRecord) object, cache);
            } else if (clazz.equals(StepsRecord.class)) {
                com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insertOrUpdate(realm, (StepsRecord) object, cache);
            } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
                com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insertOrUpdate(realm, (GoogleFitStepsBucketRecord) object, cache);
            } else if (clazz.equals(MedicationNameRecord.class)) {
                com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.insertOrUpdate(realm, (MedicationNameRecord) object, cache);
            } else if (clazz.equals(ChartTrendRecord.class)) {
                com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.insertOrUpdate(realm, (ChartTrendRecord) object, cache);
            } else if (clazz.equals(CountRecord.class)) {
                com_syrira_realgreen_database_record_CountRecordRealmProxy.insertOrUpdate(realm, (CountRecord) object, cache);
            } else if (clazz.equals(MedicationConfigurationRecord.class)) {
                com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.insertOrUpdate(realm, (MedicationConfigurationRecord) object, cache);
            } else if (clazz.equals(AggregatedStepsRecord.class)) {
                com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insertOrUpdate(realm, (AggregatedStepsRecord) object, cache);
            } else if (clazz.equals(ManualStepsBucketRecord.class)) {
                com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insertOrUpdate(realm, (ManualStepsBucketRecord) object, cache);
            } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
                com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.insertOrUpdate(realm, (TrackerDailyHistoryRecord) object, cache);
            } else if (clazz.equals(TrackerMeasurementRecord.class)) {
                com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insertOrUpdate(realm, (TrackerMeasurementRecord) object, cache);
            } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
                com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.insertOrUpdate(realm, (TrackerItemHistoryRecord) object, cache);
            } else if (clazz.equals(GreenDayCompactRecord.class)) {
                com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.insertOrUpdate(realm, (GreenDayCompactRecord) object, cache);
            } else if (clazz.equals(MotionSensorRecord.class)) {
                com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insertOrUpdate(realm, (MotionSensorRecord) object, cache);
            } else if (clazz.equals(AggregatedSensorsRecord.class)) {
                com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insertOrUpdate(realm, (AggregatedSensorsRecord) object, cache);
            } else if (clazz.equals(RelationshipRecord.class)) {
                com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insertOrUpdate(realm, (RelationshipRecord) object, cache);
            } else if (clazz.equals(TrackerRecord.class)) {
                com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insertOrUpdate(realm, (TrackerRecord) object, cache);
            } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
                com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insertOrUpdate(realm, (AndroidSdkStepsBucketRecord) object, cache);
            } else if (clazz.equals(MedicationRecord.class)) {
                com_syrira_realgreen_tracker_MedicationRecordRealmProxy.insertOrUpdate(realm, (MedicationRecord) object, cache);
            } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
                com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insertOrUpdate(realm, (AggregatedActivityRecognitionRecord) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only when at least one more element remains does the bulk path run, so no proxy
            // receives an iterator that is already exhausted.
            if (iterator.hasNext()) {
                // The same class order as the chain above, given the unchanged clazz, selects the
                // proxy that handled the first element.
                if (clazz.equals(TrackerMsRecord.class)) {
                    // The proxy takes the iterator positioned at the second element and the cache
                    // already holding whatever the first call recorded. Any exception from it
                    // propagates directly to the caller of this method.
                    com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GreenDayRecord.class)) {
                    com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HealthRecordHistory.class)) {
                    com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackerConfigurationRecord.class)) {
                    com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CallRecord.class)) {
                    com_syrira_realgreen_database_record_CallRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChartDetailRecord.class)) {
                    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HealthRecord.class)) {
                    com_syrira_realgreen_database_record_HealthRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StepsRecord.class)) {
                    com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
                    com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedicationNameRecord.class)) {
                    com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChartTrendRecord.class)) {
                    com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CountRecord.class)) {
                    com_syrira_realgreen_database_record_CountRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedicationConfigurationRecord.class)) {
                    com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AggregatedStepsRecord.class)) {
                    com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ManualStepsBucketRecord.class)) {
                    com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
                    com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackerMeasurementRecord.class)) {
                    com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
                    com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GreenDayCompactRecord.class)) {
                    com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MotionSensorRecord.class)) {
                    com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AggregatedSensorsRecord.class)) {
                    com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RelationshipRecord.class)) {
                    com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackerRecord.class)) {
                    com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
                    com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedicationRecord.class)) {
                    com_syrira_realgreen_tracker_MedicationRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
                    com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a realm object from a JSONObject by delegating to the model's proxy with
     * the update flag unchanged. Parsing of individual fields, and any JSONException, come from
     * that proxy. checkClass runs first. clazz.cast on the result turns a return value of the
     * wrong type into a ClassCastException here rather than at the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, this method receives the class explicitly, so the argument is
        // validated before dispatch; no object is available to derive a class from.
        checkClass(clazz);

        // The JSONObject passes straight through. This method neither reads nor modifies it, so
        // which keys are required or ignored is up to each proxy.
        if (clazz.equals(TrackerMsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GreenDayRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HealthRecordHistory.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackerConfigurationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CallRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_CallRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChartDetailRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HealthRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_HealthRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StepsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedicationNameRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChartTrendRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_CountRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedicationConfigurationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AggregatedStepsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ManualStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackerMeasurementRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GreenDayCompactRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MotionSensorRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AggregatedSensorsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RelationshipRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackerRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedicationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an android.util.JsonReader through the model's proxy. Unlike the
     * JSONObject variant it takes no update flag. IOException raised while reading propagates to
     * the caller, and how far the reader has advanced when that happens depends on the proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validation comes before dispatch here as well. A rejected class leaves the reader
        // untouched, because no proxy method has run yet.
        checkClass(clazz);

        if (clazz.equals(TrackerMsRecord.class)) {
            // The reader is passed as the same object, so the caller's JsonReader is positioned
            // wherever the proxy left it when this method returns.
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GreenDayRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HealthRecordHistory.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackerConfigurationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CallRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_CallRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChartDetailRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HealthRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_HealthRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StepsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedicationNameRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChartTrendRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CountRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_CountRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedicationConfigurationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AggregatedStepsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ManualStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackerMeasurementRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GreenDayCompactRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MotionSensorRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AggregatedSensorsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RelationshipRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackerRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedicationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a realm object by forwarding to the proxy's createDetachedCopy
     * with a starting depth of 0 plus the caller's maxDepth and cache. The model class always
     * comes from the superclass, with no instanceof test, so the argument is expected to be a
     * managed proxy. An unmanaged instance would be routed by its own superclass, which is none of
     * the listed models unless one model extends another, and would reach the final else.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The superclass of a proxy is its model class. For example, a managed TrackerMsRecord
        // proxy resolves to TrackerMsRecord and matches on the first comparison.
        if (clazz.equals(TrackerMsRecord.class)) {
            // The literal 0 marks the object passed in as the starting level of the copy. maxDepth
            // and the cache pass through unchanged, so how deep related objects are copied, and
            // how repeated references are shared, is decided by the proxy.
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.createDetachedCopy((TrackerMsRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GreenDayRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.createDetachedCopy((GreenDayRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HealthRecordHistory.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.createDetachedCopy((HealthRecordHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrackerConfigurationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxy.createDetachedCopy((TrackerConfigurationRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CallRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_CallRecordRealmProxy.createDetachedCopy((CallRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChartDetailRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy.createDetachedCopy((ChartDetailRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HealthRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_HealthRecordRealmProxy.createDetachedCopy((HealthRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StepsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.createDetachedCopy((StepsRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GoogleFitStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.createDetachedCopy((GoogleFitStepsBucketRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedicationNameRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationNameRecordRealmProxy.createDetachedCopy((MedicationNameRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChartTrendRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy.createDetachedCopy((ChartTrendRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_CountRecordRealmProxy.createDetachedCopy((CountRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedicationConfigurationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxy.createDetachedCopy((MedicationConfigurationRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AggregatedStepsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.createDetachedCopy((AggregatedStepsRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ManualStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.createDetachedCopy((ManualStepsBucketRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrackerDailyHistoryRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxy.createDetachedCopy((TrackerDailyHistoryRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrackerMeasurementRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.createDetachedCopy((TrackerMeasurementRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrackerItemHistoryRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxy.createDetachedCopy((TrackerItemHistoryRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GreenDayCompactRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy.createDetachedCopy((GreenDayCompactRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MotionSensorRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.createDetachedCopy((MotionSensorRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AggregatedSensorsRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.createDetachedCopy((AggregatedSensorsRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelationshipRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.createDetachedCopy((RelationshipRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrackerRecord.class)) {
            return clazz.cast(com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.createDetachedCopy((TrackerRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AndroidSdkStepsBucketRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.createDetachedCopy((AndroidSdkStepsBucketRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedicationRecord.class)) {
            return clazz.cast(com_syrira_realgreen_tracker_MedicationRecordRealmProxy.createDetachedCopy((MedicationRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AggregatedActivityRecognitionRecord.class)) {
            // Last branch; like the others, its result goes through clazz.cast, so the caller
            // receives the model type E rather than the proxy type.
            return clazz.cast(com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.createDetachedCopy((AggregatedActivityRecognitionRecord) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the resolved superclass is not a model, including the case of an
            // unmanaged object described above. No copy is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true unconditionally. Nothing in this mediator computes the value, so it does not
     * depend on which models are registered or on any argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
