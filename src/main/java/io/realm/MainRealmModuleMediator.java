/*
 * Routes Realm persistence work for a fixed set of 25 model classes to per-class proxy types,
 * whose static methods and constructors do the actual work. Every method takes a Class, either
 * passed in or recovered from an object, and compares it with equals against the same list in the
 * same order. On a match it calls that class's proxy; otherwise it throws the exception built by
 * getMissingProxyClassException. This class's own state is only the read-only MODEL_CLASSES set,
 * built once at class load; newInstance also uses the object context held by BaseRealm. Adding,
 * removing or renaming a model means editing the set, the schema map and every dispatch chain
 * together, because none of them is derived from another.
 */
package io.realm;

import android.util.JsonReader;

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
 * This package-private module class carries out the RealmProxyMediator contract, and the
 * RealmModule annotation marks it as a Realm module. Each override keeps its own copy of the
 * 25-branch chain. A class present in one chain but missing from another would be accepted by some
 * operations and rejected with the missing-proxy exception by others.
 */
@RealmModule
@SuppressWarnings("all")
class MainRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this mediator can route. getModelClasses returns this one instance,
     * so every caller sees the same read-only set. The static initializer below assigns it once,
     * before any method of the class can run.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A plain HashSet is filled first and wrapped only at the end. This local reference never
        // leaves the static block, so nothing can change the contents once the set is published.
        // The initial capacity of 25 matches the number of add calls that follow.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(25);
        // Insertion order means nothing here, because HashSet does not keep it. Iterating the
        // published set yields the classes in hash order, not in the order of these lines. Adding
        // the same class twice would still leave a single entry for it.
        modelClasses.add(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class);
        // No method below consults this set before dispatching. A class left out here but kept in
        // the chains would still be routed by them; it would only be missing from what
        // getModelClasses reports.
        modelClasses.add(com.syrira.realgreen.database.record.HealthRecordHistory.class);
        modelClasses.add(com.syrira.realgreen.database.record.CallRecord.class);
        modelClasses.add(com.syrira.realgreen.core.record.ItemRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.HealthRecord.class);
        modelClasses.add(com.syrira.realgreen.tracker.record.StepsRecord.class);
        modelClasses.add(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.CountRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.AggregatedStepsRecord.class);
        modelClasses.add(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class);
        modelClasses.add(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class);
        modelClasses.add(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.MotionSensorRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.RelationshipRecord.class);
        modelClasses.add(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class);
        modelClasses.add(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class);
        modelClasses.add(com.syrira.realgreen.core.record.content.ContentTagRecord.class);
        modelClasses.add(com.syrira.realgreen.core.record.ErrorLogRecord.class);
        modelClasses.add(com.syrira.realgreen.core.record.content.ContentRecord.class);
        modelClasses.add(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class);
        // This is the 25th and last add, so the set holds exactly the classes the dispatch chains
        // below test, one per branch in each chain.
        modelClasses.add(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class);
        // The unmodifiable view makes add, remove and clear on the returned set throw
        // UnsupportedOperationException, while reads pass through to the wrapped HashSet.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected object schema for every model class by asking each proxy for its own
     * schema description. The keys are the same 25 classes held in MODEL_CLASSES, one entry each,
     * so the finished map has 25 entries.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is allocated on every call, so a caller may add or remove entries without
        // affecting later calls or MODEL_CLASSES. Each value comes from the proxy's static
        // getExpectedObjectSchemaInfo, and whether that returns a fresh object each time depends
        // on the proxy.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(25);
        // Key and value are paired by hand: the model class on the left and, on the right, its
        // proxy, whose name joins the model's package and simple name with underscores. A
        // mismatched pair here would give one class another class's schema description.
        infoMap.put(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class, io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class, io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.HealthRecordHistory.class, io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.CallRecord.class, io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.core.record.ItemRecord.class, io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.HealthRecord.class, io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.tracker.record.StepsRecord.class, io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class, io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.CountRecord.class, io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.AggregatedStepsRecord.class, io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class, io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class, io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class, io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class, io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class, io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.MotionSensorRecord.class, io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class, io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.RelationshipRecord.class, io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class, io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class, io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.core.record.content.ContentTagRecord.class, io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.core.record.ErrorLogRecord.class, io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.core.record.content.ContentRecord.class, io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class, io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.getExpectedObjectSchemaInfo());
        // Final entry. put never overwrites anything in this method because all 25 keys are
        // distinct, so every line above adds exactly one entry.
        infoMap.put(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class, io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain mutable HashMap, not wrapped the way MODEL_CLASSES is.
        return infoMap;
    }

    /**
     * Creates column index information for one model class by passing schemaInfo unchanged to the
     * matching proxy's static createColumnInfo. The match uses exact Class equality. A proxy
     * subclass or any other subtype of a model therefore does not select that model's branch and
     * ends at the exception at the bottom.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from the base mediator runs before any comparison, so any rejection it makes
        // takes effect before the chain is walked.
        checkClass(clazz);
        // The tests run top to bottom and return on the first match. Because the 25 classes are
        // distinct, at most one branch can match. The order only decides how many equals calls a
        // class costs: 1 for TrackerMsRecord, up to 25 for AggregatedActivityRecognitionRecord.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        // Each test is a separate if rather than an else-if. It still acts as a chain because
        // every matching branch returns, so control reaches a later test only when all earlier
        // ones failed.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            return io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            return io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            return io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            return io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            return io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            return io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            return io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        // Example: MotionSensorRecord.class fails the first 15 tests and matches this 16th one, so
        // its proxy builds the column info from the same schemaInfo the caller passed in.
        if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            return io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            return io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            return io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            return io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            return io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the last test. A class reaching it has already been compared against the other
        // 24 and failed each one.
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            return io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz got past checkClass but equals none of the 25 classes. The
        // exception comes from getMissingProxyClassException and is thrown here, so no proxy is
        // called for such a class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed string literal rather than calling clazz.getSimpleName().
     * Each literal matches its class's simple name. Renaming a model class therefore also requires
     * editing its literal here, or the two will differ.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        // Example: TrackerMsRecord.class from its gdtracker package matches this first test and
        // yields "TrackerMsRecord", with the package prefix dropped.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            return "TrackerMsRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            return "GreenDayRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            return "HealthRecordHistory";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            return "CallRecord";
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            return "ItemRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            return "HealthRecord";
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            return "StepsRecord";
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            return "GoogleFitStepsBucketRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            return "CountRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            return "AggregatedStepsRecord";
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            return "InsuranceRecord";
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            return "ManualStepsBucketRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            return "TrackerMeasurementRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            return "GdtConfigurationRecord";
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            return "PhysicianRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            return "MotionSensorRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            return "AggregatedSensorsRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            return "RelationshipRecord";
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            return "TrackerRecord";
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            return "SpecialtyRecord";
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            return "ContentTagRecord";
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            return "ErrorLogRecord";
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            return "ContentRecord";
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            return "AndroidSdkStepsBucketRecord";
        }
        // Example: AggregatedActivityRecognitionRecord.class fails 24 tests and matches this 25th,
        // returning its simple name without the package.
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            return "AggregatedActivityRecognitionRecord";
        }
        // Uses the same failure path as createColumnInfo: a class that passed checkClass but is
        // not one of the 25 produces the missing-proxy exception, not a default name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an object of the requested model class by calling its proxy's no-argument
     * constructor. The realm, row, column info, default-value flag and excluded field list are not
     * passed to that constructor. Instead they sit in the shared object context for the length of
     * the call. baseRealm arrives as Object and is cast to BaseRealm inside the try, so a wrong
     * type fails with ClassCastException.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once from BaseRealm.objectContext and reused for both set
        // and clear, so the instance that is filled is the same one that is emptied.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set runs before checkClass and before any proxy is built, so the values are already
            // in place when a proxy constructor runs. The cast of baseRealm also happens here
            // inside the try, so a failure at this point still reaches the finally block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked only after the context is set. If checkClass throws, the finally block still
            // clears the context.
            checkClass(clazz);
            if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
                // clazz.cast checks at runtime that the new proxy is an instance of the requested
                // class and returns it typed as E. If it were not, ClassCastException would be
                // thrown and the finally block would still run.
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy());
            }
            // Every branch constructs a fresh proxy with new. No instance is reused between calls,
            // so two calls for the same row return two distinct objects.
            if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy());
            }
            if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy());
            }
            // Last branch: AggregatedActivityRecognitionRecord.class goes through 24 failed tests
            // before its proxy is built here.
            if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
                return clazz.cast(new io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy());
            }
            // Thrown from inside the try, so an unknown class still leaves the object context
            // cleared by the finally block instead of holding this call's realm and row.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally covers every exit: each of the 25 returns, a failed checkClass,
            // a failed cast and the missing-proxy throw. Without it, the values set for this call
            // would remain in the context after the method returns.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set built in the static block. No copy is made, so
        // repeated calls return the identical object.
        return MODEL_CLASSES;
    }

    /**
     * Copies a standalone object into the realm, or updates an existing one when update is true,
     * by calling the proxy's static copyOrUpdate. It also passes the proxy-specific column info
     * looked up from the realm's schema. The realm, update flag, cache and flags pass through
     * unchanged. Unlike the Class-based methods, no checkClass runs first. A null obj throws
     * NullPointerException at getClass, because instanceof is false for null.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: for a standalone TrackerMsRecord, obj.getClass() is TrackerMsRecord itself and
        // this branch matches. For an object implementing RealmObjectProxy, its superclass is
        // compared instead, so the branch matches when that superclass is TrackerMsRecord.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            // The schema lookup happens on every call. Its result is cast to
            // TrackerMsRecordColumnInfo, so if the schema returned column info of another type for
            // this class, ClassCastException would be thrown before the proxy is reached.
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.TrackerMsRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class), (com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord) obj, update, cache, flags));
        }
        // Each branch names its model three times: in the equals test, in the getColumnInfo
        // argument and in the cast of obj. All three must agree for the right column info and
        // object to reach the right proxy.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.GreenDayRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class), (com.syrira.realgreen.database.record.gdtracker.GreenDayRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.HealthRecordHistoryColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.HealthRecordHistory.class), (com.syrira.realgreen.database.record.HealthRecordHistory) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.CallRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.CallRecord.class), (com.syrira.realgreen.database.record.CallRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.ItemRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.core.record.ItemRecord.class), (com.syrira.realgreen.core.record.ItemRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.HealthRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.HealthRecord.class), (com.syrira.realgreen.database.record.HealthRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.StepsRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.record.StepsRecord.class), (com.syrira.realgreen.tracker.record.StepsRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.GoogleFitStepsBucketRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class), (com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.CountRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.CountRecord.class), (com.syrira.realgreen.database.record.CountRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.AggregatedStepsRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.AggregatedStepsRecord.class), (com.syrira.realgreen.database.record.AggregatedStepsRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.InsuranceRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class), (com.syrira.realgreen.finddoctor.model.record.InsuranceRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.ManualStepsBucketRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class), (com.syrira.realgreen.tracker.record.ManualStepsBucketRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.TrackerMeasurementRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class), (com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord) obj, update, cache, flags));
        }
        // Example: a GdtConfigurationRecord object fails 13 tests and matches this 14th. The
        // realm's schema is then asked for that class's column info, which is cast to
        // GdtConfigurationRecordColumnInfo.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.GdtConfigurationRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class), (com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.PhysicianRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class), (com.syrira.realgreen.finddoctor.model.record.PhysicianRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.MotionSensorRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.MotionSensorRecord.class), (com.syrira.realgreen.database.record.MotionSensorRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.AggregatedSensorsRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class), (com.syrira.realgreen.database.record.AggregatedSensorsRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.RelationshipRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.RelationshipRecord.class), (com.syrira.realgreen.database.record.RelationshipRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.TrackerRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class), (com.syrira.realgreen.database.record.gdtracker.TrackerRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.SpecialtyRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class), (com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.ContentTagRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.core.record.content.ContentTagRecord.class), (com.syrira.realgreen.core.record.content.ContentTagRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.ErrorLogRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.core.record.ErrorLogRecord.class), (com.syrira.realgreen.core.record.ErrorLogRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.ContentRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.core.record.content.ContentRecord.class), (com.syrira.realgreen.core.record.content.ContentRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.AndroidSdkStepsBucketRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class), (com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord) obj, update, cache, flags));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.AggregatedActivityRecognitionRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class), (com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord) obj, update, cache, flags));
        }
        // No checkClass runs before this chain. Any object whose derived class is not among the 25
        // ends here, including a RealmObjectProxy whose superclass is not a listed model.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object by passing it, with the caller's cache, to the matching proxy's static
     * insert. The cache maps model objects to Long values and is handed over by reference, so
     * entries the proxy adds stay visible to the caller afterwards. The class is derived as in
     * copyOrUpdate, and a null object throws NullPointerException before any branch.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // This is an if/else-if chain, not separate returns, because insert returns nothing. At
        // most one proxy insert runs per call, and the final else turns a non-match into the
        // missing-proxy exception.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            // The cast cannot fail. The equals test passed either on object's own class or, for a
            // proxy, on its superclass, and in both cases object is an instance of
            // TrackerMsRecord.
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            // Example: for a GreenDayRecord object the first test fails and this one matches, so
            // exactly two equals calls run before the proxy insert.
            io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.GreenDayRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insert(realm, (com.syrira.realgreen.database.record.HealthRecordHistory) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.CallRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.insert(realm, (com.syrira.realgreen.core.record.ItemRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.HealthRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insert(realm, (com.syrira.realgreen.tracker.record.StepsRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insert(realm, (com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.CountRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.AggregatedStepsRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.insert(realm, (com.syrira.realgreen.finddoctor.model.record.InsuranceRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insert(realm, (com.syrira.realgreen.tracker.record.ManualStepsBucketRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.insert(realm, (com.syrira.realgreen.finddoctor.model.record.PhysicianRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.MotionSensorRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.AggregatedSensorsRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.RelationshipRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.insert(realm, (com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.insert(realm, (com.syrira.realgreen.core.record.content.ContentTagRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.insert(realm, (com.syrira.realgreen.core.record.ErrorLogRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.insert(realm, (com.syrira.realgreen.core.record.content.ContentRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insert(realm, (com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord) object, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord) object, cache);
        } else {
            // Like the throw in the other methods, this uses getMissingProxyClassException, so
            // every operation reports an unlisted class the same way.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by looking at the first element's class once and handing the rest
     * to the matching proxy as an iterator. Routing assumes every element shares the first
     * element's model class, because later elements are never compared against the list here. An
     * empty collection does nothing and throws nothing. A null collection throws
     * NullPointerException at objects.iterator().
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both the first element and the rest. The proxy's iterator-based
        // insert therefore receives it already advanced past the element inserted by the
        // single-object call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, with objects.size() as its initial capacity argument, is shared by the first
        // insert and the iterator-based insert, so both steps work on the same object-to-Long
        // entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // When the collection is empty this test fails, and the method returns with the cache
        // unused and no proxy called.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For performance the type should only be checked once per collection
            if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            // The first element always goes through its proxy's single-object insert. The cast
            // holds for the same reason as in the single-object method: the element passed the
            // equals test against its own class or its superclass.
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.GreenDayRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insert(realm, (com.syrira.realgreen.database.record.HealthRecordHistory) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.CallRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.insert(realm, (com.syrira.realgreen.core.record.ItemRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.HealthRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insert(realm, (com.syrira.realgreen.tracker.record.StepsRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insert(realm, (com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.CountRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.AggregatedStepsRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.insert(realm, (com.syrira.realgreen.finddoctor.model.record.InsuranceRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insert(realm, (com.syrira.realgreen.tracker.record.ManualStepsBucketRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.insert(realm, (com.syrira.realgreen.finddoctor.model.record.PhysicianRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.MotionSensorRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.AggregatedSensorsRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.RelationshipRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.insert(realm, (com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.insert(realm, (com.syrira.realgreen.core.record.content.ContentTagRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.insert(realm, (com.syrira.realgreen.core.record.ErrorLogRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.insert(realm, (com.syrira.realgreen.core.record.content.ContentRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insert(realm, (com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insert(realm, (com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord) object, cache);
            } else {
                // A first element of an unlisted class throws before the iterator is advanced any
                // further, so the remaining elements are neither inserted nor examined.
                throw getMissingProxyClassException(clazz);
            }
            // Example: for three StepsRecord objects, the first is inserted above, hasNext is
            // true, and the StepsRecord branch below receives the iterator with the other two
            // still pending. For a single object hasNext is false, and only the first insert
            // happens.
            if (iterator.hasNext()) {
                // The type test is repeated because clazz is the only record of which proxy
                // handled the first element. This chain picks the iterator-based insert of that
                // same proxy.
                if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
                    // The proxy receives the iterator, not the collection, so it can reach only
                    // the elements after the first.
                    io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
                    io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
                    io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
                    io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
                    io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
                    io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
                    io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
                    io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
                    io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
                    io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
                    io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
                    io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
                    io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object or updates the stored one by passing it, with the caller's cache, to each
     * proxy's static insertOrUpdate. Nothing here chooses between inserting and updating; that is
     * left to the proxy. Class derivation, the NullPointerException on a null object and the
     * exact-match rule are the same as in the single insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: an AggregatedActivityRecognitionRecord object fails the first 24 tests and
        // matches the last, costing 25 equals calls before its proxy runs.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            // The object is cast to the model type, not the proxy type, so a standalone object and
            // a proxy instance of the same model reach the same static method.
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.GreenDayRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.HealthRecordHistory) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.CallRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.core.record.ItemRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.HealthRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.tracker.record.StepsRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.CountRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.AggregatedStepsRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.finddoctor.model.record.InsuranceRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.tracker.record.ManualStepsBucketRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.finddoctor.model.record.PhysicianRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.MotionSensorRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.AggregatedSensorsRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.RelationshipRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.core.record.content.ContentTagRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.core.record.ErrorLogRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.core.record.content.ContentRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord) obj, cache);
        } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord) obj, cache);
        } else {
            // An unlisted class throws here without touching the cache, because no proxy was
            // called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Works like the bulk insert but calls insertOrUpdate. It makes one class check from the first
     * element, shares one cache, then calls the proxy's iterator-based insertOrUpdate for the
     * rest. Every element is expected to belong to the first element's model class. An empty
     * collection returns silently, and a null collection throws NullPointerException at
     * objects.iterator().
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache lives only for this call. Entries added while handling the first element
        // remain available when the iterator-based call processes the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, so the method returns without writing any object
        // or throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For performance the type should only be checked once per collection
            if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            // A null first element would already have thrown NullPointerException at getClass,
            // because instanceof is false for null. This call therefore always receives a non-null
            // object.
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.GreenDayRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.HealthRecordHistory) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.CallRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.core.record.ItemRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.HealthRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.tracker.record.StepsRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.CountRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.AggregatedStepsRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.finddoctor.model.record.InsuranceRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.tracker.record.ManualStepsBucketRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.finddoctor.model.record.PhysicianRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.MotionSensorRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.AggregatedSensorsRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.RelationshipRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.gdtracker.TrackerRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.core.record.content.ContentTagRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.core.record.ErrorLogRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.core.record.content.ContentRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord) object, cache);
            } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insertOrUpdate(realm, (com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord) object, cache);
            } else {
                // An unlisted first element throws here, leaving the later elements of the
                // collection untouched.
                throw getMissingProxyClassException(clazz);
            }
            // Entered only when at least two elements exist. With exactly one element, the work is
            // complete after the call above.
            if (iterator.hasNext()) {
                // This second pass selects the iterator-based insertOrUpdate of the same proxy
                // that handled the first element, because clazz has not changed.
                if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
                    // Example: for a list of five TrackerMsRecord objects, the first went through
                    // the single-object call, and this call receives the iterator positioned at
                    // the second element with four remaining.
                    io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
                    io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
                    io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
                    io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
                    io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
                    io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
                    io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
                    io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
                    io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
                    io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
                    io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
                    io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
                    io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
                    io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of the requested class from a JSONObject, or updates one when update is
     * true, by passing realm, json and update to the proxy's static createOrUpdateUsingJsonObject.
     * A JSONException raised by the proxy propagates unchanged, because nothing is caught here.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate and the insert methods, this path starts from a Class argument, so
        // checkClass checks it before any comparison.
        checkClass(clazz);
        // Matching is exact: passing a proxy class or a subclass of TrackerMsRecord does not
        // select this branch.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            // clazz.cast confirms the proxy's result is an instance of the requested class before
            // returning it as E. A null result would pass through the cast as null.
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            // Example: RelationshipRecord.class fails 17 tests and matches this 18th, so the same
            // json and update flag go to the RelationshipRecord proxy.
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // A class that passed checkClass but is not listed throws here without json being passed
        // to any proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an object of the requested class by reading from an android.util.JsonReader through
     * the proxy's static createUsingJsonStream. Unlike the JSONObject variant, it takes no update
     * flag. An IOException from the reader propagates to the caller, and the reader is left
     * wherever the proxy stopped reading.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is touched, so a rejected class leaves the stream
        // unread.
        checkClass(clazz);
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            // Each branch returns at once, so at most one proxy reads from the reader during a
            // call.
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Example: ContentRecord.class fails the 22 tests above and matches this 23rd, so the
        // ContentRecord proxy reads the stream.
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            return (E) clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Reached for a class that passed checkClass but is none of the 25. The reader has not
        // been passed to any proxy at this point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes a detached copy of a realm object by calling the proxy's static createDetachedCopy,
     * with the literal 0 passed ahead of maxDepth and the caller's cache. The class always comes
     * from getSuperclass, with no RealmObjectProxy test. A plain model object yields its own
     * superclass, which matches only if that superclass is itself a listed model; otherwise the
     * missing-proxy exception is thrown. A null realmObject throws NullPointerException at
     * getClass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: for an object whose superclass is TrackerMsRecord, this first test matches, and
        // the copy call receives 0 and the caller's maxDepth, say 3.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord.class)) {
            // The cache map is passed by reference, so entries the proxy records stay in the
            // caller's map after the call returns. The result is then cast back to the requested
            // model type.
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord) realmObject, 0, maxDepth, cache));
        }
        // Every branch passes the same literal 0, so that argument does not vary with the model
        // class.
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GreenDayRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.gdtracker.GreenDayRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecordHistory.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_HealthRecordHistoryRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.HealthRecordHistory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CallRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_CallRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.CallRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ItemRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.core.record.ItemRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.HealthRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_HealthRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.HealthRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.StepsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_StepsRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.tracker.record.StepsRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.CountRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_CountRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.CountRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedStepsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedStepsRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.AggregatedStepsRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.InsuranceRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.finddoctor.model.record.InsuranceRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.ManualStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.tracker.record.ManualStepsBucketRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.PhysicianRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.finddoctor.model.record.PhysicianRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.MotionSensorRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_MotionSensorRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.MotionSensorRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedSensorsRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedSensorsRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.AggregatedSensorsRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.RelationshipRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_RelationshipRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.RelationshipRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.database.record.gdtracker.TrackerRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.gdtracker.TrackerRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentTagRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_content_ContentTagRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.core.record.content.ContentTagRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.ErrorLogRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.core.record.ErrorLogRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.core.record.content.ContentRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_core_record_content_ContentRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.core.record.content.ContentRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord) realmObject, 0, maxDepth, cache));
        }
        // Last test. An object whose superclass fails all 25 comparisons falls through to the
        // throw below.
        if (clazz.equals(com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord.class)) {
            return clazz.cast(io.realm.com_syrira_realgreen_database_record_AggregatedActivityRecognitionRecordRealmProxy.createDetachedCopy((com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord) realmObject, 0, maxDepth, cache));
        }
        // No checkClass runs before this chain. Any object whose superclass is not a listed model
        // ends here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Always answers true. The value is a constant that depends on no argument or state, so every
     * call returns the same answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
