/*
 * Binds the TrackerMeasurementRecord model to one Realm table row. Each realmGet$/realmSet$ pair
 * reads or writes one column of the row held in proxyState, using column keys cached in
 * TrackerMeasurementRecordColumnInfo. Static helpers bring data in from JSON objects, JSON streams
 * and unmanaged instances. They either build a new row keyed by the int id or, in update mode,
 * find the row with that id and overwrite it. A proxy gets its row through the thread-local
 * BaseRealm.objectContext, never through constructor arguments: callers fill that context,
 * construct the proxy, which pulls the context in realm$injectObjectContext, and then clear it.
 * Per-call cache maps keep one source object from being copied or inserted twice in a single
 * operation, and createDetachedCopy copies a managed row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy extends TrackerMeasurementRecord
    implements RealmObjectProxy, com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface {

    /**
     * Holds the table column key of each of the ten persisted fields, resolved once by name
     * against the schema, so that accessors address columns by key instead of by name on every
     * call. The two copy methods let the base class clone this info, mutable or not, with the same
     * keys.
     */
    static final class TrackerMeasurementRecordColumnInfo extends ColumnInfo {
        long measurementTypeColKey;
        long unitColKey;
        long decimalPlacesColKey;
        long roundColKey;
        long initialValueColKey;
        long minimumValueColKey;
        long maximumValueColKey;
        long isMinimumInclusiveColKey;
        long isMaximumInclusiveColKey;
        /**
         * Key of the primary-key column, also used for id lookups in copyOrUpdate, both insert
         * variants and the JSON object import.
         */
        long idColKey;

        TrackerMeasurementRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for ten column entries, one per persisted field; the same count of ten
            // appears in createExpectedObjectSchemaInfo.
            super(10);
            // Looks the table up under its internal class name. Each addColumnDetails call below
            // registers one column and returns its key, which is stored in the typed field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackerMeasurementRecord");
            this.measurementTypeColKey = addColumnDetails("measurementType", "measurementType", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.decimalPlacesColKey = addColumnDetails("decimalPlaces", "decimalPlaces", objectSchemaInfo);
            this.roundColKey = addColumnDetails("round", "round", objectSchemaInfo);
            this.initialValueColKey = addColumnDetails("initialValue", "initialValue", objectSchemaInfo);
            this.minimumValueColKey = addColumnDetails("minimumValue", "minimumValue", objectSchemaInfo);
            this.maximumValueColKey = addColumnDetails("maximumValue", "maximumValue", objectSchemaInfo);
            this.isMinimumInclusiveColKey = addColumnDetails("isMinimumInclusive", "isMinimumInclusive", objectSchemaInfo);
            this.isMaximumInclusiveColKey = addColumnDetails("isMaximumInclusive", "isMaximumInclusive", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        TrackerMeasurementRecordColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor copies its own bookkeeping, and the field-by-field copy then
            // fills in the typed keys, so the clone addresses exactly the same columns as its
            // source.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Called through the base class whenever it needs a clone with the requested
            // mutability.
            return new TrackerMeasurementRecordColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this class, otherwise the casts throw
            // ClassCastException. Only the ten key fields are transferred, so a newly added column
            // needs a line here as well as in the schema constructor.
            final TrackerMeasurementRecordColumnInfo src = (TrackerMeasurementRecordColumnInfo) rawSrc;
            final TrackerMeasurementRecordColumnInfo dst = (TrackerMeasurementRecordColumnInfo) rawDst;
            dst.measurementTypeColKey = src.measurementTypeColKey;
            dst.unitColKey = src.unitColKey;
            dst.decimalPlacesColKey = src.decimalPlacesColKey;
            dst.roundColKey = src.roundColKey;
            dst.initialValueColKey = src.initialValueColKey;
            dst.minimumValueColKey = src.minimumValueColKey;
            dst.maximumValueColKey = src.maximumValueColKey;
            dst.isMinimumInclusiveColKey = src.isMinimumInclusiveColKey;
            dst.isMaximumInclusiveColKey = src.isMaximumInclusiveColKey;
            dst.idColKey = src.idColKey;
        }
    }

    /**
     * Built once at class load; it describes the table layout this model expects, as handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table; set in realm$injectObjectContext and null until then.
     */
    private TrackerMeasurementRecordColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this instance. Every accessor goes through it, so using
     * a proxy whose context was never injected fails with NullPointerException.
     */
    private ProxyState<TrackerMeasurementRecord> proxyState;

    /**
     * Only constructed after a caller has filled BaseRealm.objectContext, as in newProxyInstance.
     * By the time this body runs, proxyState must already exist through realm$injectObjectContext,
     * because it is used here without a null check. Marking construction finished switches every
     * setter from default-value mode to normal validated writes.
     */
    com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per instance; a second call must not rebind this
        // proxy to whatever row the thread-local context holds at that later moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creating code set just before construction. Its
        // row and column info decide which table row this object reads and writes.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrackerMeasurementRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TrackerMeasurementRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the default-value and excluded-field settings, which the setters consult while
        // the proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$measurementType() {
        // Validates the owning realm before touching the row, so a read after the realm is closed
        // or from a wrong thread throws instead of returning data. The column is required, so the
        // value is returned without a null test.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.measurementTypeColKey);
    }

    @Override
    public void realmSet$measurementType(String value) {
        // While under construction, a call here comes from code that runs before
        // setConstructionFinished. Such a write is dropped unless the object context accepted
        // default values.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // measurementType is a required column, so null is rejected even as a default
                // value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurementType' to null.");
            }
            // Writes through the table with true as the last argument, marking the value as a
            // default for this new row.
            row.getTable().setString(columnInfo.measurementTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path once construction is finished: validate the realm, reject null, then write
        // straight into the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'measurementType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.measurementTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as measurementType: validity check, then a direct string read of a required
        // column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    @Override
    public void realmSet$unit(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // unit is required too, so a null default throws IllegalArgumentException here instead
            // of being stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unit' to null.");
            }
            row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a closed realm is reported before the null check, so the order of
        // failures is realm state first, then the argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'unit' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
    }

    @Override
    public Integer realmGet$decimalPlaces() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable column: a null cell yields a null Integer instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.decimalPlacesColKey)) {
            return null;
        }
        // The stored long is narrowed to int, so a value outside the int range would wrap; for
        // example 4294967298 comes back as 2.
        return (int) proxyState.getRow$realm().getLong(columnInfo.decimalPlacesColKey);
    }

    @Override
    public void realmSet$decimalPlaces(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default is stored as an explicit null cell, not skipped, so the column
                // ends up empty.
                row.getTable().setNull(columnInfo.decimalPlacesColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed and widened to long, the storage type of integer columns.
            row.getTable().setLong(columnInfo.decimalPlacesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing decimalPlaces stores a null cell; reading it back through the getter then
            // gives null, not 0.
            proxyState.getRow$realm().setNull(columnInfo.decimalPlacesColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.decimalPlacesColKey, value);
    }

    @Override
    public Boolean realmGet$round() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell gives a null Boolean, so callers must handle three states: true, false and
        // unset.
        if (proxyState.getRow$realm().isNull(columnInfo.roundColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.roundColKey);
    }

    @Override
    public void realmSet$round(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null becomes an explicit null cell in the row, marked as a default write.
                row.getTable().setNull(columnInfo.roundColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.roundColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null round clears the cell instead of storing false.
            proxyState.getRow$realm().setNull(columnInfo.roundColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.roundColKey, value);
    }

    @Override
    public Double realmGet$initialValue() {
        proxyState.getRealm$realm().checkIfValid();
        // initialValue is optional; a null cell returns null rather than 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.initialValueColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.initialValueColKey);
    }

    @Override
    public void realmSet$initialValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialValueColKey, row.getObjectKey(), true);
                return;
            }
            // The Double is unboxed for storage, which is safe here because null was handled just
            // above.
            row.getTable().setDouble(columnInfo.initialValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null removes any stored initial value.
            proxyState.getRow$realm().setNull(columnInfo.initialValueColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.initialValueColKey, value);
    }

    @Override
    public Double realmGet$minimumValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional lower bound; null means no value is stored.
        if (proxyState.getRow$realm().isNull(columnInfo.minimumValueColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minimumValueColKey);
    }

    @Override
    public void realmSet$minimumValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default leaves the minimum explicitly empty.
                row.getTable().setNull(columnInfo.minimumValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.minimumValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Setting minimumValue to null clears it; there is no check against maximumValue here.
            proxyState.getRow$realm().setNull(columnInfo.minimumValueColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.minimumValueColKey, value);
    }

    @Override
    public Double realmGet$maximumValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional upper bound; a null cell returns null.
        if (proxyState.getRow$realm().isNull(columnInfo.maximumValueColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maximumValueColKey);
    }

    @Override
    public void realmSet$maximumValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default stores an empty cell for the maximum.
                row.getTable().setNull(columnInfo.maximumValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.maximumValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null argument clears the stored maximum.
            proxyState.getRow$realm().setNull(columnInfo.maximumValueColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.maximumValueColKey, value);
    }

    @Override
    public Boolean realmGet$isMinimumInclusive() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable flag; null, true and false are all distinct stored states.
        if (proxyState.getRow$realm().isNull(columnInfo.isMinimumInclusiveColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMinimumInclusiveColKey);
    }

    @Override
    public void realmSet$isMinimumInclusive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default leaves the flag unset rather than false.
                row.getTable().setNull(columnInfo.isMinimumInclusiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isMinimumInclusiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null argument clears the flag in the row.
            proxyState.getRow$realm().setNull(columnInfo.isMinimumInclusiveColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isMinimumInclusiveColKey, value);
    }

    @Override
    public Boolean realmGet$isMaximumInclusive() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable flag paired with maximumValue; a null cell returns null.
        if (proxyState.getRow$realm().isNull(columnInfo.isMaximumInclusiveColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMaximumInclusiveColKey);
    }

    @Override
    public void realmSet$isMaximumInclusive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default is stored as an empty cell.
                row.getTable().setNull(columnInfo.isMaximumInclusiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isMaximumInclusiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null clears the stored flag.
            proxyState.getRow$realm().setNull(columnInfo.isMaximumInclusiveColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isMaximumInclusiveColKey, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Required primary-key column, read without a null test and narrowed from the stored long
        // to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The primary key is only written when the object is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Thrown only after checkIfValid passes, so a closed realm reports that problem first.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The three flags of each property are, in order, primary key, indexed and required.
     * measurementType and unit are required strings, the seven numeric and boolean settings are
     * optional, and id is the indexed, required primary key. The 10 and 0 are the counts of
     * persisted and computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackerMeasurementRecord", 10, 0);
        builder.addPersistedProperty("measurementType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("unit", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("decimalPlaces", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("round", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("initialValue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("minimumValue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("maximumValue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("isMinimumInclusive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isMaximumInclusive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }


    /**
     * Resolves column keys for this class from a live schema, unlike the fixed expected layout
     * above.
     */
    public static TrackerMeasurementRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackerMeasurementRecordColumnInfo(schemaInfo);
    }

    /**
     * Internal table name; the same literal is used by the column-info lookup, the schema builder
     * and ClassNameHelper, so all four must stay in step.
     */
    public static String getSimpleClassName() {
        return "TrackerMeasurementRecord";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TrackerMeasurementRecord";
    }

    /**
     * Applies a JSON object to a managed record. With update set and a non-null id that matches a
     * row, that row is reused; otherwise a new row is created with the JSON id, and JSON lacking
     * the id key throws IllegalArgumentException. Only keys present in the JSON are written: with
     * update true, {"id":5,"unit":"kg"} against an existing row 5 changes unit and leaves every
     * other column as it was. A null measurementType or unit fails in the setter.
     */
    @SuppressWarnings("cast")
    public static TrackerMeasurementRecord createOrUpdateUsingJsonObject(Realm realm,
                                                                         JSONObject json,
                                                                         boolean update) throws JSONException {
        // Nothing is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TrackerMeasurementRecord.class);
            final TrackerMeasurementRecordColumnInfo columnInfo = (TrackerMeasurementRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerMeasurementRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so control falls through to the creation branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only around the constructor call and cleared in finally,
                // so a failure cannot leave a stale row on this thread. The false argument turns
                // defaults off, so construction leaves the stored values alone.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TrackerMeasurementRecord.class), false, Collections.emptyList());
                    obj = new io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary-key value to
                    // createObjectInternal.
                    obj = (io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy) realm.createObjectInternal(TrackerMeasurementRecord.class, null, true, excludeFields);
                } else {
                    // The true argument lets the model's initial field values be stored in the new
                    // row before the JSON values are applied below.
                    obj = (io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy) realm.createObjectInternal(TrackerMeasurementRecord.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Writes go through the proxy interface, so the proxy's own setters apply their null
        // checks. id is not set here because it was fixed when the row was found or created.
        final com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface objProxy = (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) obj;
        if (json.has("measurementType")) {
            if (json.isNull("measurementType")) {
                objProxy.realmSet$measurementType(null);
            } else {
                objProxy.realmSet$measurementType((String) json.getString("measurementType"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                objProxy.realmSet$unit(null);
            } else {
                objProxy.realmSet$unit((String) json.getString("unit"));
            }
        }
        if (json.has("decimalPlaces")) {
            if (json.isNull("decimalPlaces")) {
                objProxy.realmSet$decimalPlaces(null);
            } else {
                // getInt throws JSONException when the value is not a number or cannot be
                // converted to one.
                objProxy.realmSet$decimalPlaces((int) json.getInt("decimalPlaces"));
            }
        }
        if (json.has("round")) {
            if (json.isNull("round")) {
                objProxy.realmSet$round(null);
            } else {
                // getBoolean throws JSONException for values that are neither a boolean nor the
                // strings "true" or "false".
                objProxy.realmSet$round((boolean) json.getBoolean("round"));
            }
        }
        if (json.has("initialValue")) {
            if (json.isNull("initialValue")) {
                objProxy.realmSet$initialValue(null);
            } else {
                objProxy.realmSet$initialValue((double) json.getDouble("initialValue"));
            }
        }
        if (json.has("minimumValue")) {
            if (json.isNull("minimumValue")) {
                objProxy.realmSet$minimumValue(null);
            } else {
                objProxy.realmSet$minimumValue((double) json.getDouble("minimumValue"));
            }
        }
        if (json.has("maximumValue")) {
            if (json.isNull("maximumValue")) {
                objProxy.realmSet$maximumValue(null);
            } else {
                objProxy.realmSet$maximumValue((double) json.getDouble("maximumValue"));
            }
        }
        if (json.has("isMinimumInclusive")) {
            if (json.isNull("isMinimumInclusive")) {
                objProxy.realmSet$isMinimumInclusive(null);
            } else {
                objProxy.realmSet$isMinimumInclusive((boolean) json.getBoolean("isMinimumInclusive"));
            }
        }
        if (json.has("isMaximumInclusive")) {
            if (json.isNull("isMaximumInclusive")) {
                objProxy.realmSet$isMaximumInclusive(null);
            } else {
                objProxy.realmSet$isMaximumInclusive((boolean) json.getBoolean("isMaximumInclusive"));
            }
        }
        // Returns the managed proxy bound to the created or updated row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged record, then copies it into the
     * realm, so nothing is written until the whole object has been read. Unknown names are
     * skipped. A JSON null for a non-key field is consumed and passed on as a Java null to the
     * unmanaged object.
     */
    @SuppressWarnings("cast")
    public static TrackerMeasurementRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final TrackerMeasurementRecord obj = new TrackerMeasurementRecord();
        final com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface objProxy = (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("measurementType")) {
                // The value is peeked first because a JSON null has to be consumed with skipValue;
                // nextString would fail on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$measurementType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$measurementType(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                }
            } else if (name.equals("decimalPlaces")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the number is fractional or does
                    // not fit in an int.
                    objProxy.realmSet$decimalPlaces((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$decimalPlaces(null);
                }
            } else if (name.equals("round")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$round((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$round(null);
                }
            } else if (name.equals("initialValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also accepts a numeric string and parses it.
                    objProxy.realmSet$initialValue((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$initialValue(null);
                }
            } else if (name.equals("minimumValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$minimumValue((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$minimumValue(null);
                }
            } else if (name.equals("maximumValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maximumValue((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maximumValue(null);
                }
            } else if (name.equals("isMinimumInclusive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isMinimumInclusive((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isMinimumInclusive(null);
                }
            } else if (name.equals("isMaximumInclusive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isMaximumInclusive((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isMaximumInclusive(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Sets the flag that is checked after the loop.
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                } else {
                    reader.skipValue();
                    // A null id is consumed first so the reader is not left in the middle of a
                    // value, then rejected because the primary key is required.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else {
                // Values of unrecognised names are skipped, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject because the id may come anywhere among the names, for
        // example last after all other fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }

        // copyToRealm creates the managed row from the collected values and returns its proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to the given row. The context must be set before construction because
     * the proxy reads it in realm$injectObjectContext, and it is cleared afterwards so that a
     * later construction on this thread does not pick up this row.
     */
    private static com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackerMeasurementRecord.class), false, Collections.<String>emptyList());
        com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy obj = new com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed record for the given object in this realm. An object already managed by a
     * realm with the same path is returned unchanged, and one managed on a different thread is
     * rejected. Otherwise, when update is true and a row with the same id exists, update
     * overwrites that row; in every other case copy creates a new row.
     */
    public static TrackerMeasurementRecord copyOrUpdate(Realm realm, TrackerMeasurementRecordColumnInfo columnInfo, TrackerMeasurementRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the copy or update path as ordinary
        // sources.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedProxy).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object is already stored here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds sources already handled in this operation; a repeated source returns the
        // same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackerMeasurementRecord) cachedRealmObject;
        }

        TrackerMeasurementRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TrackerMeasurementRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks the source's id up in the primary-key column; NO_MATCH means there is no such
            // row, and the call falls back to a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with defaults off, so construction leaves the
                    // stored values alone until update writes them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy();
                    // Cached before update runs, so a later occurrence of the same source reuses
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of the source and returns its proxy. The builder collects
     * all ten values, id included, and creates the object in one step, with flags passed through
     * to it. A source that is already cached returns the earlier result without creating another
     * row.
     */
    public static TrackerMeasurementRecord copy(Realm realm, TrackerMeasurementRecordColumnInfo columnInfo, TrackerMeasurementRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrackerMeasurementRecord) cachedRealmObject;
        }

        final com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(TrackerMeasurementRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.measurementTypeColKey, realmObjectSource.realmGet$measurementType());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addInteger(columnInfo.decimalPlacesColKey, realmObjectSource.realmGet$decimalPlaces());
        builder.addBoolean(columnInfo.roundColKey, realmObjectSource.realmGet$round());
        builder.addDouble(columnInfo.initialValueColKey, realmObjectSource.realmGet$initialValue());
        builder.addDouble(columnInfo.minimumValueColKey, realmObjectSource.realmGet$minimumValue());
        builder.addDouble(columnInfo.maximumValueColKey, realmObjectSource.realmGet$maximumValue());
        builder.addBoolean(columnInfo.isMinimumInclusiveColKey, realmObjectSource.realmGet$isMinimumInclusive());
        builder.addBoolean(columnInfo.isMaximumInclusiveColKey, realmObjectSource.realmGet$isMaximumInclusive());
        // id is added with the other values, so the row is created already carrying its primary
        // key.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context.
        io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached by source, so repeated references within the same call resolve to this one row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts the object as a new row without building a proxy and returns the row's object key.
     * An object already managed in this realm is not inserted again; its existing key is returned.
     * If a row with the same id exists, throwDuplicatePrimaryKeyException is called, so insert
     * never overwrites. Only non-null values are written, and a null field is left as the new row
     * holds it.
     */
    public static long insert(Realm realm, TrackerMeasurementRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TrackerMeasurementRecord.class);
        // Native table pointer passed to every static native setter below.
        long tableNativePtr = table.getNativePtr();
        TrackerMeasurementRecordColumnInfo columnInfo = (TrackerMeasurementRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerMeasurementRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        // The int id is boxed here; the boxed value is what the duplicate-key exception reports.
        Object primaryKeyValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this id: create one keyed by it, so the primary key is in place before
            // any other column is written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row key before the field writes.
        cache.put(object, rowIndex);
        String realmGet$measurementType = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$measurementType();
        if (realmGet$measurementType != null) {
            // The false argument marks this as a normal write, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.measurementTypeColKey, rowIndex, realmGet$measurementType, false);
        }
        String realmGet$unit = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        }
        Integer realmGet$decimalPlaces = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$decimalPlaces();
        if (realmGet$decimalPlaces != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.decimalPlacesColKey, rowIndex, realmGet$decimalPlaces.longValue(), false);
        }
        Boolean realmGet$round = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$round();
        if (realmGet$round != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.roundColKey, rowIndex, realmGet$round, false);
        }
        Double realmGet$initialValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$initialValue();
        if (realmGet$initialValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.initialValueColKey, rowIndex, realmGet$initialValue, false);
        }
        Double realmGet$minimumValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$minimumValue();
        if (realmGet$minimumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumValueColKey, rowIndex, realmGet$minimumValue, false);
        }
        Double realmGet$maximumValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$maximumValue();
        if (realmGet$maximumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maximumValueColKey, rowIndex, realmGet$maximumValue, false);
        }
        Boolean realmGet$isMinimumInclusive = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$isMinimumInclusive();
        if (realmGet$isMinimumInclusive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMinimumInclusiveColKey, rowIndex, realmGet$isMinimumInclusive, false);
        }
        Boolean realmGet$isMaximumInclusive = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$isMaximumInclusive();
        if (realmGet$isMaximumInclusive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaximumInclusiveColKey, rowIndex, realmGet$isMaximumInclusive, false);
        }
        return rowIndex;
    }

    /**
     * Takes the same per-object steps as the single insert, but looks up the table, pointer and
     * column info once for the whole batch. Cached objects are skipped, so a batch may contain the
     * same instance twice without a duplicate-key failure. A managed object from this realm gets
     * its existing key cached instead of a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TrackerMeasurementRecord.class);
        long tableNativePtr = table.getNativePtr();
        TrackerMeasurementRecordColumnInfo columnInfo = (TrackerMeasurementRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerMeasurementRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        TrackerMeasurementRecord object = null;
        while (objects.hasNext()) {
            object = (TrackerMeasurementRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is recorded so that callers can still resolve this object,
                    // even though nothing is written.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
            } else {
                // Any matching id raises the duplicate-key exception, including one inserted
                // earlier in this same batch by a different object with the same id.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$measurementType = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$measurementType();
            if (realmGet$measurementType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.measurementTypeColKey, rowIndex, realmGet$measurementType, false);
            }
            String realmGet$unit = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
            }
            Integer realmGet$decimalPlaces = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$decimalPlaces();
            if (realmGet$decimalPlaces != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.decimalPlacesColKey, rowIndex, realmGet$decimalPlaces.longValue(), false);
            }
            Boolean realmGet$round = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$round();
            if (realmGet$round != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.roundColKey, rowIndex, realmGet$round, false);
            }
            Double realmGet$initialValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$initialValue();
            if (realmGet$initialValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.initialValueColKey, rowIndex, realmGet$initialValue, false);
            }
            Double realmGet$minimumValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$minimumValue();
            if (realmGet$minimumValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.minimumValueColKey, rowIndex, realmGet$minimumValue, false);
            }
            Double realmGet$maximumValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$maximumValue();
            if (realmGet$maximumValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.maximumValueColKey, rowIndex, realmGet$maximumValue, false);
            }
            Boolean realmGet$isMinimumInclusive = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$isMinimumInclusive();
            if (realmGet$isMinimumInclusive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMinimumInclusiveColKey, rowIndex, realmGet$isMinimumInclusive, false);
            }
            Boolean realmGet$isMaximumInclusive = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$isMaximumInclusive();
            if (realmGet$isMaximumInclusive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaximumInclusiveColKey, rowIndex, realmGet$isMaximumInclusive, false);
            }
        }
    }

    /**
     * Works like insert, but a row with the same id is reused instead of rejected, and every
     * column is written, nulls included. For example, writing id 3 with unit set and minimumValue
     * null over an existing row 3 replaces unit and clears minimumValue.
     */
    public static long insertOrUpdate(Realm realm, TrackerMeasurementRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TrackerMeasurementRecord.class);
        long tableNativePtr = table.getNativePtr();
        TrackerMeasurementRecordColumnInfo columnInfo = (TrackerMeasurementRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerMeasurementRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row is created; an existing one is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$measurementType = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$measurementType();
        if (realmGet$measurementType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.measurementTypeColKey, rowIndex, realmGet$measurementType, false);
        } else {
            // An explicit null write, so a value from the row's previous contents does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.measurementTypeColKey, rowIndex, false);
        }
        String realmGet$unit = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
        }
        Integer realmGet$decimalPlaces = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$decimalPlaces();
        if (realmGet$decimalPlaces != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.decimalPlacesColKey, rowIndex, realmGet$decimalPlaces.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decimalPlacesColKey, rowIndex, false);
        }
        Boolean realmGet$round = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$round();
        if (realmGet$round != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.roundColKey, rowIndex, realmGet$round, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roundColKey, rowIndex, false);
        }
        Double realmGet$initialValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$initialValue();
        if (realmGet$initialValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.initialValueColKey, rowIndex, realmGet$initialValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialValueColKey, rowIndex, false);
        }
        Double realmGet$minimumValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$minimumValue();
        if (realmGet$minimumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumValueColKey, rowIndex, realmGet$minimumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumValueColKey, rowIndex, false);
        }
        Double realmGet$maximumValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$maximumValue();
        if (realmGet$maximumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maximumValueColKey, rowIndex, realmGet$maximumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maximumValueColKey, rowIndex, false);
        }
        Boolean realmGet$isMinimumInclusive = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$isMinimumInclusive();
        if (realmGet$isMinimumInclusive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMinimumInclusiveColKey, rowIndex, realmGet$isMinimumInclusive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMinimumInclusiveColKey, rowIndex, false);
        }
        Boolean realmGet$isMaximumInclusive = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$isMaximumInclusive();
        if (realmGet$isMaximumInclusive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaximumInclusiveColKey, rowIndex, realmGet$isMaximumInclusive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMaximumInclusiveColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared table lookups, cache-based skipping of repeated
     * objects, and a full overwrite of every column for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TrackerMeasurementRecord.class);
        long tableNativePtr = table.getNativePtr();
        TrackerMeasurementRecordColumnInfo columnInfo = (TrackerMeasurementRecordColumnInfo) realm.getSchema().getColumnInfo(TrackerMeasurementRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        TrackerMeasurementRecord object = null;
        while (objects.hasNext()) {
            object = (TrackerMeasurementRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$id());
            }
            // This cache entry turns a later occurrence of the same object in the batch into a
            // no-op.
            cache.put(object, rowIndex);
            String realmGet$measurementType = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$measurementType();
            if (realmGet$measurementType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.measurementTypeColKey, rowIndex, realmGet$measurementType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.measurementTypeColKey, rowIndex, false);
            }
            String realmGet$unit = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
            }
            Integer realmGet$decimalPlaces = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$decimalPlaces();
            if (realmGet$decimalPlaces != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.decimalPlacesColKey, rowIndex, realmGet$decimalPlaces.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.decimalPlacesColKey, rowIndex, false);
            }
            Boolean realmGet$round = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$round();
            if (realmGet$round != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.roundColKey, rowIndex, realmGet$round, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roundColKey, rowIndex, false);
            }
            Double realmGet$initialValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$initialValue();
            if (realmGet$initialValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.initialValueColKey, rowIndex, realmGet$initialValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.initialValueColKey, rowIndex, false);
            }
            Double realmGet$minimumValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$minimumValue();
            if (realmGet$minimumValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.minimumValueColKey, rowIndex, realmGet$minimumValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minimumValueColKey, rowIndex, false);
            }
            Double realmGet$maximumValue = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$maximumValue();
            if (realmGet$maximumValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.maximumValueColKey, rowIndex, realmGet$maximumValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maximumValueColKey, rowIndex, false);
            }
            Boolean realmGet$isMinimumInclusive = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$isMinimumInclusive();
            if (realmGet$isMinimumInclusive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMinimumInclusiveColKey, rowIndex, realmGet$isMinimumInclusive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isMinimumInclusiveColKey, rowIndex, false);
            }
            Boolean realmGet$isMaximumInclusive = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) object).realmGet$isMaximumInclusive();
            if (realmGet$isMaximumInclusive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaximumInclusiveColKey, rowIndex, realmGet$isMaximumInclusive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isMaximumInclusiveColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed record into a plain TrackerMeasurementRecord, limited by depth. It returns
     * null past maxDepth or for a null input; with maxDepth 0, a call at depth 0 copies and one at
     * depth 1 returns null. The cache maps each source to its copy and to the shallowest depth at
     * which it was copied.
     */
    public static TrackerMeasurementRecord createDetachedCopy(TrackerMeasurementRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrackerMeasurementRecord unmanagedObject;
        // First visit: create the copy and remember the depth it was made at.
        if (cachedObject == null) {
            unmanagedObject = new TrackerMeasurementRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, for example minDepth 1 seen
                // again at depth 2, so the existing copy is returned as it is.
                return (TrackerMeasurementRecord) cachedObject.object;
            }
            unmanagedObject = (TrackerMeasurementRecord) cachedObject.object;
            // Seen before only at a deeper level, for example minDepth 2 now reached at depth 1.
            // The same instance is refilled and minDepth lowered, so later visits at depth 1 or
            // more reuse it.
            cachedObject.minDepth = currentDepth;
        }
        com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface unmanagedCopy = (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) unmanagedObject;
        com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface realmSource = (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$measurementType(realmSource.realmGet$measurementType());
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());
        unmanagedCopy.realmSet$decimalPlaces(realmSource.realmGet$decimalPlaces());
        unmanagedCopy.realmSet$round(realmSource.realmGet$round());
        unmanagedCopy.realmSet$initialValue(realmSource.realmGet$initialValue());
        unmanagedCopy.realmSet$minimumValue(realmSource.realmGet$minimumValue());
        unmanagedCopy.realmSet$maximumValue(realmSource.realmGet$maximumValue());
        unmanagedCopy.realmSet$isMinimumInclusive(realmSource.realmGet$isMinimumInclusive());
        unmanagedCopy.realmSet$isMaximumInclusive(realmSource.realmGet$isMaximumInclusive());
        // All ten fields are copied, id included, so the detached copy carries the same primary
        // key as its source.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, including nulls in
     * optional fields, and returns that same managed instance. The id is written back unchanged,
     * since copyOrUpdate found this row by that id. flags are passed through to the builder.
     */
    static TrackerMeasurementRecord update(Realm realm, TrackerMeasurementRecordColumnInfo columnInfo, TrackerMeasurementRecord realmObject, TrackerMeasurementRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface realmObjectTarget = (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) realmObject;
        final com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(TrackerMeasurementRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.measurementTypeColKey, realmObjectSource.realmGet$measurementType());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addInteger(columnInfo.decimalPlacesColKey, realmObjectSource.realmGet$decimalPlaces());
        builder.addBoolean(columnInfo.roundColKey, realmObjectSource.realmGet$round());
        builder.addDouble(columnInfo.initialValueColKey, realmObjectSource.realmGet$initialValue());
        builder.addDouble(columnInfo.minimumValueColKey, realmObjectSource.realmGet$minimumValue());
        builder.addDouble(columnInfo.maximumValueColKey, realmObjectSource.realmGet$maximumValue());
        builder.addBoolean(columnInfo.isMinimumInclusiveColKey, realmObjectSource.realmGet$isMinimumInclusive());
        builder.addBoolean(columnInfo.isMaximumInclusiveColKey, realmObjectSource.realmGet$isMaximumInclusive());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Writes the collected values into the existing row instead of creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Reading fields of a deleted object or a closed realm would throw, so an invalid object
        // is shown by this fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, TrackerMeasurementRecord =
        // proxy[{measurementType:x},{unit:kg},{decimalPlaces:null},...,{id:3}], where an empty
        // optional field shows as null.
        StringBuilder stringBuilder = new StringBuilder("TrackerMeasurementRecord = proxy[");
        stringBuilder.append("{measurementType:");
        stringBuilder.append(realmGet$measurementType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decimalPlaces:");
        stringBuilder.append(realmGet$decimalPlaces() != null ? realmGet$decimalPlaces() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{round:");
        stringBuilder.append(realmGet$round() != null ? realmGet$round() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialValue:");
        stringBuilder.append(realmGet$initialValue() != null ? realmGet$initialValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumValue:");
        stringBuilder.append(realmGet$minimumValue() != null ? realmGet$minimumValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximumValue:");
        stringBuilder.append(realmGet$maximumValue() != null ? realmGet$maximumValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMinimumInclusive:");
        stringBuilder.append(realmGet$isMinimumInclusive() != null ? realmGet$isMinimumInclusive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMaximumInclusive:");
        stringBuilder.append(realmGet$isMaximumInclusive() != null ? realmGet$isMaximumInclusive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding to the static helpers, such as the managed-object checks in
        // copyOrUpdate and insert.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on file path, table name and object key, all of which equals also
        // compares, so equal proxies always hash alike. Version and frozen state are left out, so
        // proxies that differ only in those hash alike but are unequal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves; for key 5 this term is 5, and
        // for key 2^32 it is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point to the same object key of the same table in
        // the same file, at the same version and frozen state; field values are never compared.
        if (this == o) return true;
        // Because getClass is compared, a plain unmanaged model instance never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy aTrackerMeasurementRecord = (com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy)o;

        final BaseRealm otherRealm = ((com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxy)o).proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different transaction versions are unequal even when they refer to the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrackerMeasurementRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once the tables are known to match, since a key only
        // identifies a row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aTrackerMeasurementRecord.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
