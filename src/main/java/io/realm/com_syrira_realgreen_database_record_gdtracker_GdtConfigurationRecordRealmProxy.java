/*
 * Backs GdtConfigurationRecord objects with rows of a Realm table. The class is a subclass whose
 * realmGet$ and realmSet$ accessors read and write the columns of the row held in proxyState.
 * Static helpers describe the table schema, build records from JSON, copy unmanaged records in,
 * insert them in bulk and copy managed ones back out. Column keys are resolved once per schema
 * into GdtConfigurationRecordColumnInfo and read by every accessor. Each place here that builds a
 * proxy directly first sets the thread's BaseRealm.objectContext with realm, row and column info,
 * constructs the proxy, then clears the context. The string id is the primary key: it is fixed
 * once a row exists, and lookups by it decide whether a copy creates a row or updates one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Each instance stands for one stored row, so its field values live in the database and not in
 * Java fields. Accessors fail once the realm can no longer be used. Plain GdtConfigurationRecord
 * objects, by contrast, hold their own values until copied in.
 */
@SuppressWarnings("all")
public class com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy extends com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
    implements RealmObjectProxy, com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface {

    /**
     * Holds the column key of each of the nine fields for one schema. Every getter and setter
     * indexes the row with these keys, so a key that points at another column would silently read
     * or write the wrong data.
     */
    static final class GdtConfigurationRecordColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once, either by the schema constructor or by copy, and is then used
         * only as an opaque handle into the table.
         */
        long idColKey;
        long nonDrinkerColKey;
        long nonSmokerColKey;
        long heightInMeterColKey;
        long diabeticColKey;
        long medicationSettingsColKey;
        long shouldResetMedicationSettingsColKey;
        long startDateColKey;
        long dateColKey;

        /**
         * Looks up the object schema named GdtConfigurationRecord and registers each Java field
         * name against the column of the same name, keeping the key that comes back. super(9)
         * sizes the info for exactly these nine columns, so adding a field means changing both the
         * count and the list.
         */
        GdtConfigurationRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GdtConfigurationRecord");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nonDrinkerColKey = addColumnDetails("nonDrinker", "nonDrinker", objectSchemaInfo);
            this.nonSmokerColKey = addColumnDetails("nonSmoker", "nonSmoker", objectSchemaInfo);
            this.heightInMeterColKey = addColumnDetails("heightInMeter", "heightInMeter", objectSchemaInfo);
            this.diabeticColKey = addColumnDetails("diabetic", "diabetic", objectSchemaInfo);
            this.medicationSettingsColKey = addColumnDetails("medicationSettings", "medicationSettings", objectSchemaInfo);
            this.shouldResetMedicationSettingsColKey = addColumnDetails("shouldResetMedicationSettings", "shouldResetMedicationSettings", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
        }

        /**
         * Makes a copy of another column info, with the mutability passed on to the base class.
         * The keys live in this subclass, so copy(src, this) moves them over explicitly.
         */
        GdtConfigurationRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GdtConfigurationRecordColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GdtConfigurationRecordColumnInfo src = (GdtConfigurationRecordColumnInfo) rawSrc;
            final GdtConfigurationRecordColumnInfo dst = (GdtConfigurationRecordColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nonDrinkerColKey = src.nonDrinkerColKey;
            dst.nonSmokerColKey = src.nonSmokerColKey;
            dst.heightInMeterColKey = src.heightInMeterColKey;
            dst.diabeticColKey = src.diabeticColKey;
            dst.medicationSettingsColKey = src.medicationSettingsColKey;
            dst.shouldResetMedicationSettingsColKey = src.shouldResetMedicationSettingsColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.dateColKey = src.dateColKey;
        }
    }

    /**
     * Built once when the class is initialized and handed out by getExpectedObjectSchemaInfo, so
     * every caller receives the same description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext from the thread's context. Every accessor reads its
     * column key from here.
     */
    private GdtConfigurationRecordColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * that null test is also what keeps the method from running twice.
     */
    private ProxyState<com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord> proxyState;

    /**
     * Marks construction as finished. After this, setters take the normal path that validates the
     * realm instead of the default-value path. proxyState must already be set when this body runs,
     * or the call throws NullPointerException. That is why the factories below set the thread's
     * object context right before calling new.
     */
    com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so setting it, constructing and clearing it must all happen
        // on one thread with no other proxy built in between.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GdtConfigurationRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Boolean realmGet$nonDrinker() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nonDrinkerColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.nonDrinkerColKey);
    }

    @Override
    public void realmSet$nonDrinker(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'nonDrinker'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table using the row's object key instead of the row itself. The
            // trailing true marks the write as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nonDrinkerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.nonDrinkerColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Validation comes before the write, so a realm that is no longer usable throws before any
        // column changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nonDrinkerColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.nonDrinkerColKey, value);
        }
    }

    @Override
    public Boolean realmGet$nonSmoker() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nonSmokerColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.nonSmokerColKey);
    }

    @Override
    public void realmSet$nonSmoker(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'nonSmoker'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Takes the row once and uses it for both the null and the value branch of the default
            // write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nonSmokerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.nonSmokerColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nonSmokerColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.nonSmokerColKey, value);
        }
    }

    @Override
    public Double realmGet$heightInMeter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightInMeterColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.heightInMeterColKey);
    }

    @Override
    public void realmSet$heightInMeter(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'heightInMeter'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightInMeterColKey, row.getObjectKey(), true);
            } else {
                // setDouble on the table with true as its last argument records the value as a
                // default during construction.
                row.getTable().setDouble(columnInfo.heightInMeterColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightInMeterColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.heightInMeterColKey, value);
        }
    }

    @Override
    public Boolean realmGet$diabetic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.diabeticColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.diabeticColKey);
    }

    @Override
    public void realmSet$diabetic(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'diabetic'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diabeticColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.diabeticColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // On this path the row is written in place. Any open managed object for the same row sees
        // the new value on its next read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diabeticColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.diabeticColKey, value);
        }
    }

    @Override
    public String realmGet$medicationSettings() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.medicationSettingsColKey);
    }

    @Override
    public void realmSet$medicationSettings(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'medicationSettings'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.medicationSettingsColKey, row.getObjectKey(), true);
                return;
            }
            // Runs only for a non-null value during construction, again flagged as a default write
            // by the trailing true.
            row.getTable().setString(columnInfo.medicationSettingsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.medicationSettingsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.medicationSettingsColKey, value);
    }

    @Override
    public Boolean realmGet$shouldResetMedicationSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shouldResetMedicationSettingsColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldResetMedicationSettingsColKey);
    }

    @Override
    public void realmSet$shouldResetMedicationSettings(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'shouldResetMedicationSettings'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shouldResetMedicationSettingsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.shouldResetMedicationSettingsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shouldResetMedicationSettingsColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.shouldResetMedicationSettingsColKey, value);
        }
    }

    @Override
    public String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateColKey);
    }

    @Override
    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'startDate'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateColKey, value);
    }

    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'date'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    /**
     * Describes the table this proxy expects: nine persisted properties with the same names the
     * column info looks up. id is a string primary key, and every property, id included, is
     * neither required nor indexed, so each may hold null. The names and types here must agree
     * with GdtConfigurationRecordColumnInfo and the accessors above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 is the number of persisted properties added below, and the 0 is the number of
        // computed ones, of which there are none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GdtConfigurationRecord", 9, 0);
        // Marking id as primary key and not required is what lets a null id act as a key value in
        // the lookups further down.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("nonDrinker", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("nonSmoker", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("heightInMeter", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("diabetic", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("medicationSettings", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("shouldResetMedicationSettings", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("startDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves all nine keys again from the given schemaInfo. It is not cached here.
     */
    public static GdtConfigurationRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GdtConfigurationRecordColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and for the builder above.
     */
    public static String getSimpleClassName() {
        return "GdtConfigurationRecord";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes that table name as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "GdtConfigurationRecord";
    }

    /**
     * When update is true, looks up an existing row by the JSON id and binds a proxy to it.
     * Otherwise, or when no row matches, creates a new row keyed by the JSON id. It then copies
     * each field whose key is present in the JSON: an absent key keeps the stored value, and an
     * explicit JSON null stores null. For example, with update true and {"id":"a","diabetic":true}
     * matching a row, only diabetic changes. A mistyped value throws JSONException after the
     * earlier fields have already been written.
     */
    @SuppressWarnings("cast")
    public static GdtConfigurationRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        GdtConfigurationRecord obj = null;
        if (update) {
            Table table = realm.getTable(GdtConfigurationRecord.class);
            GdtConfigurationRecordColumnInfo columnInfo = (GdtConfigurationRecordColumnInfo) realm.getSchema().getColumnInfo(GdtConfigurationRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex;
            // org.json's isNull is true for both an explicit null and a missing key, so a missing
            // id is looked up here as a null key.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // Table.NO_MATCH means no row has this id. In that case obj stays null and the create
            // branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a constructor that throws does not leave
                // realm and row set for the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GdtConfigurationRecord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating a row needs the id key to be present. has is false for a missing key, so a
            // missing id throws here even though the lookup above treated it as null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id creates a row whose primary key is null. The true argument lets
                // the new object accept default values.
                obj = (io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy) realm.createObjectInternal(GdtConfigurationRecord.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy) realm.createObjectInternal(GdtConfigurationRecord.class, json.getString("id"), true, excludeFields);
            }
        }

        // Both the bound proxy and the newly created one implement the accessor interface, so the
        // same setters serve the update and the create case.
        final com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface objProxy = (com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) obj;
        // The has guard means partial JSON changes only the keys it carries.
        if (json.has("nonDrinker")) {
            if (json.isNull("nonDrinker")) {
                objProxy.realmSet$nonDrinker(null);
            } else {
                // A value that is not a boolean makes getBoolean throw JSONException, which ends
                // the method.
                objProxy.realmSet$nonDrinker((boolean) json.getBoolean("nonDrinker"));
            }
        }
        if (json.has("nonSmoker")) {
            if (json.isNull("nonSmoker")) {
                objProxy.realmSet$nonSmoker(null);
            } else {
                objProxy.realmSet$nonSmoker((boolean) json.getBoolean("nonSmoker"));
            }
        }
        if (json.has("heightInMeter")) {
            if (json.isNull("heightInMeter")) {
                objProxy.realmSet$heightInMeter(null);
            } else {
                // getDouble accepts any JSON number, so an integer 2 is stored as 2.0.
                objProxy.realmSet$heightInMeter((double) json.getDouble("heightInMeter"));
            }
        }
        if (json.has("diabetic")) {
            if (json.isNull("diabetic")) {
                objProxy.realmSet$diabetic(null);
            } else {
                objProxy.realmSet$diabetic((boolean) json.getBoolean("diabetic"));
            }
        }
        if (json.has("medicationSettings")) {
            if (json.isNull("medicationSettings")) {
                objProxy.realmSet$medicationSettings(null);
            } else {
                // The cast is redundant for a String but keeps every field copy in the same shape.
                objProxy.realmSet$medicationSettings((String) json.getString("medicationSettings"));
            }
        }
        if (json.has("shouldResetMedicationSettings")) {
            if (json.isNull("shouldResetMedicationSettings")) {
                objProxy.realmSet$shouldResetMedicationSettings(null);
            } else {
                objProxy.realmSet$shouldResetMedicationSettings((boolean) json.getBoolean("shouldResetMedicationSettings"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static GdtConfigurationRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether an id name appeared at all. "id": null still counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain record, not bound to any row, that holds the parsed values until copyToRealm
        // runs.
        final GdtConfigurationRecord obj = new GdtConfigurationRecord();
        final com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface objProxy = (com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object. beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for JSON null first, because nextString would not accept a null
                // token. The null is consumed with skipValue before null is stored.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("nonDrinker")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nonDrinker((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nonDrinker(null);
                }
            } else if (name.equals("nonSmoker")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nonSmoker((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nonSmoker(null);
                }
            } else if (name.equals("heightInMeter")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A value that is not a number makes nextDouble throw, which aborts the whole
                    // read before anything is copied in.
                    objProxy.realmSet$heightInMeter((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$heightInMeter(null);
                }
            } else if (name.equals("diabetic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$diabetic((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$diabetic(null);
                }
            } else if (name.equals("medicationSettings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$medicationSettings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$medicationSettings(null);
                }
            } else if (name.equals("shouldResetMedicationSettings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shouldResetMedicationSettings((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shouldResetMedicationSettings(null);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else {
                // Names outside the schema are skipped together with their whole value, including
                // any nested object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject();
        // Checked only after the whole object has been consumed, so a missing id fails once the
        // reader has already moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm returns the managed copy, and that copy is what the caller receives. The
        // local obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row: it sets the thread context, constructs the proxy, then
     * clears the context. The proxy does not accept default values and excludes no fields.
     */
    private static com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GdtConfigurationRecord.class), false, Collections.<String>emptyList());
        io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy obj = new io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed record for object. If the object already belongs to this realm file, it is
     * returned itself. If this call chain already reached it, the cached result is returned. With
     * update true and an existing row holding the same id, that row is updated. Otherwise a fresh
     * copy is made. Objects managed on another thread are rejected.
     */
    public static com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord copyOrUpdate(Realm realm, GdtConfigurationRecordColumnInfo columnInfo, GdtConfigurationRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied or updated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so even an object from the same
                // file throws if it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on this thread means the object is already managed here. It is
                // returned as is, and update is not applied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this call chain, so an
        // object reached twice is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GdtConfigurationRecord) cachedRealmObject;
        }

        com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord realmObject = null;
        // canUpdate starts as update and drops to false when no row has the id, which routes the
        // call to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GdtConfigurationRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id is looked up as the null key, matching how the JSON path treats it.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy();
                    // Cached before update runs, so a later encounter of the same source object
                    // gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's nine values through an OsObjectBuilder, wraps it with
     * newProxyInstance and caches the result against newObject. If newObject was already copied in
     * this call chain, the cached proxy is returned instead.
     */
    public static com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord copy(Realm realm, GdtConfigurationRecordColumnInfo columnInfo, GdtConfigurationRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GdtConfigurationRecord) cachedRealmObject;
        }

        com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(GdtConfigurationRecord.class);
        // flags are handed to the builder, which applies them when it writes the collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        builder.addBoolean(columnInfo.nonDrinkerColKey, realmObjectSource.realmGet$nonDrinker());

        builder.addBoolean(columnInfo.nonSmokerColKey, realmObjectSource.realmGet$nonSmoker());

        builder.addDouble(columnInfo.heightInMeterColKey, realmObjectSource.realmGet$heightInMeter());

        builder.addBoolean(columnInfo.diabeticColKey, realmObjectSource.realmGet$diabetic());

        builder.addString(columnInfo.medicationSettingsColKey, realmObjectSource.realmGet$medicationSettings());

        builder.addBoolean(columnInfo.shouldResetMedicationSettingsColKey, realmObjectSource.realmGet$shouldResetMedicationSettings());

        builder.addString(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());

        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());

        // The row, primary key included, is created only here, after every value has been
        // collected.
        Row row = builder.createNewObject();
        io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so later references to it in the same operation resolve
        // to this one copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object to a new row through native calls, without creating a proxy, and returns the
     * row's object key. If object is already managed by this realm file, its own key is returned
     * and nothing is written. An existing row with the same id makes it throw through
     * throwDuplicatePrimaryKeyException. Null field values are skipped, so those columns keep
     * whatever the new row starts with.
     */
    public static long insert(Realm realm, GdtConfigurationRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matches on the file path only. The thread is not compared on this path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GdtConfigurationRecord.class);
        // The native table pointer lets the field writes below call the static native setters
        // directly.
        long tableNativePtr = table.getNativePtr();
        GdtConfigurationRecordColumnInfo columnInfo = (GdtConfigurationRecordColumnInfo) realm.getSchema().getColumnInfo(GdtConfigurationRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex;
        Object primaryKeyValue = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No match means the id is free, so a row is created carrying it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // cache maps each object to its row key, so callers can tell where it landed.
        cache.put(object, rowIndex);
        Boolean realmGet$nonDrinker = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$nonDrinker();
        if (realmGet$nonDrinker != null) {
            // The trailing false marks this as a normal write, not a default value.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonDrinkerColKey, rowIndex, realmGet$nonDrinker, false);
        }
        Boolean realmGet$nonSmoker = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$nonSmoker();
        if (realmGet$nonSmoker != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonSmokerColKey, rowIndex, realmGet$nonSmoker, false);
        }
        Double realmGet$heightInMeter = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$heightInMeter();
        if (realmGet$heightInMeter != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightInMeterColKey, rowIndex, realmGet$heightInMeter, false);
        }
        Boolean realmGet$diabetic = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$diabetic();
        if (realmGet$diabetic != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.diabeticColKey, rowIndex, realmGet$diabetic, false);
        }
        String realmGet$medicationSettings = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$medicationSettings();
        if (realmGet$medicationSettings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicationSettingsColKey, rowIndex, realmGet$medicationSettings, false);
        }
        Boolean realmGet$shouldResetMedicationSettings = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$shouldResetMedicationSettings();
        if (realmGet$shouldResetMedicationSettings != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldResetMedicationSettingsColKey, rowIndex, realmGet$shouldResetMedicationSettings, false);
        }
        String realmGet$startDate = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
        }
        String realmGet$date = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table and column keys once, then handles each object
     * in turn: skip it if already in cache, record the existing key of an object already managed
     * in this file, or create a row. A duplicate id throws at that object and ends the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GdtConfigurationRecord.class);
        long tableNativePtr = table.getNativePtr();
        GdtConfigurationRecordColumnInfo columnInfo = (GdtConfigurationRecordColumnInfo) realm.getSchema().getColumnInfo(GdtConfigurationRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        GdtConfigurationRecord object = null;
        while (objects.hasNext()) {
            object = (GdtConfigurationRecord) objects.next();
            // An object already in cache was handled earlier, possibly as a reference from another
            // object, so it is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the managed object's own key so it counts as handled without writing
                    // anything.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            Object primaryKeyValue = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Reached when another row, or an earlier object in this batch, already holds the
                // id.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$nonDrinker = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$nonDrinker();
            if (realmGet$nonDrinker != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.nonDrinkerColKey, rowIndex, realmGet$nonDrinker, false);
            }
            Boolean realmGet$nonSmoker = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$nonSmoker();
            if (realmGet$nonSmoker != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.nonSmokerColKey, rowIndex, realmGet$nonSmoker, false);
            }
            Double realmGet$heightInMeter = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$heightInMeter();
            if (realmGet$heightInMeter != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightInMeterColKey, rowIndex, realmGet$heightInMeter, false);
            }
            Boolean realmGet$diabetic = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$diabetic();
            if (realmGet$diabetic != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.diabeticColKey, rowIndex, realmGet$diabetic, false);
            }
            String realmGet$medicationSettings = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$medicationSettings();
            if (realmGet$medicationSettings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medicationSettingsColKey, rowIndex, realmGet$medicationSettings, false);
            }
            Boolean realmGet$shouldResetMedicationSettings = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$shouldResetMedicationSettings();
            if (realmGet$shouldResetMedicationSettings != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldResetMedicationSettingsColKey, rowIndex, realmGet$shouldResetMedicationSettings, false);
            }
            String realmGet$startDate = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
            }
            String realmGet$date = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            }
        }
    }

    /**
     * Works like insert, but a row with the same id is reused instead of raising an error, and
     * null fields are written as null. Every column of the row therefore ends up matching object.
     * For example, a stored row with diabetic true, given an object with diabetic null, ends with
     * diabetic null.
     */
    public static long insertOrUpdate(Realm realm, GdtConfigurationRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GdtConfigurationRecord.class);
        long tableNativePtr = table.getNativePtr();
        GdtConfigurationRecordColumnInfo columnInfo = (GdtConfigurationRecordColumnInfo) realm.getSchema().getColumnInfo(GdtConfigurationRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex;
        Object primaryKeyValue = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A found row is overwritten in place. Only a missing id creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$nonDrinker = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$nonDrinker();
        if (realmGet$nonDrinker != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonDrinkerColKey, rowIndex, realmGet$nonDrinker, false);
        } else {
            // Clearing explicitly matters when the row already existed, since skipping the write
            // would leave its old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nonDrinkerColKey, rowIndex, false);
        }
        Boolean realmGet$nonSmoker = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$nonSmoker();
        if (realmGet$nonSmoker != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonSmokerColKey, rowIndex, realmGet$nonSmoker, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nonSmokerColKey, rowIndex, false);
        }
        Double realmGet$heightInMeter = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$heightInMeter();
        if (realmGet$heightInMeter != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightInMeterColKey, rowIndex, realmGet$heightInMeter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightInMeterColKey, rowIndex, false);
        }
        Boolean realmGet$diabetic = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$diabetic();
        if (realmGet$diabetic != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.diabeticColKey, rowIndex, realmGet$diabetic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diabeticColKey, rowIndex, false);
        }
        String realmGet$medicationSettings = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$medicationSettings();
        if (realmGet$medicationSettings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicationSettingsColKey, rowIndex, realmGet$medicationSettings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicationSettingsColKey, rowIndex, false);
        }
        Boolean realmGet$shouldResetMedicationSettings = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$shouldResetMedicationSettings();
        if (realmGet$shouldResetMedicationSettings != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldResetMedicationSettingsColKey, rowIndex, realmGet$shouldResetMedicationSettings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shouldResetMedicationSettingsColKey, rowIndex, false);
        }
        String realmGet$startDate = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
        }
        String realmGet$date = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-file skipping as the batch
     * insert. Rows with a matching id are rewritten instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GdtConfigurationRecord.class);
        long tableNativePtr = table.getNativePtr();
        GdtConfigurationRecordColumnInfo columnInfo = (GdtConfigurationRecordColumnInfo) realm.getSchema().getColumnInfo(GdtConfigurationRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        GdtConfigurationRecord object = null;
        while (objects.hasNext()) {
            object = (GdtConfigurationRecord) objects.next();
            // An object already in cache is skipped, so the same instance listed twice is written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            Object primaryKeyValue = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // No duplicate check here: a matching row is reused, and each of its columns is
            // rewritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$nonDrinker = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$nonDrinker();
            if (realmGet$nonDrinker != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.nonDrinkerColKey, rowIndex, realmGet$nonDrinker, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nonDrinkerColKey, rowIndex, false);
            }
            Boolean realmGet$nonSmoker = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$nonSmoker();
            if (realmGet$nonSmoker != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.nonSmokerColKey, rowIndex, realmGet$nonSmoker, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nonSmokerColKey, rowIndex, false);
            }
            Double realmGet$heightInMeter = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$heightInMeter();
            if (realmGet$heightInMeter != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightInMeterColKey, rowIndex, realmGet$heightInMeter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightInMeterColKey, rowIndex, false);
            }
            Boolean realmGet$diabetic = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$diabetic();
            if (realmGet$diabetic != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.diabeticColKey, rowIndex, realmGet$diabetic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.diabeticColKey, rowIndex, false);
            }
            String realmGet$medicationSettings = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$medicationSettings();
            if (realmGet$medicationSettings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.medicationSettingsColKey, rowIndex, realmGet$medicationSettings, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.medicationSettingsColKey, rowIndex, false);
            }
            Boolean realmGet$shouldResetMedicationSettings = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$shouldResetMedicationSettings();
            if (realmGet$shouldResetMedicationSettings != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldResetMedicationSettingsColKey, rowIndex, realmGet$shouldResetMedicationSettings, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shouldResetMedicationSettingsColKey, rowIndex, false);
            }
            String realmGet$startDate = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
            }
            String realmGet$date = ((com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged record holding realmObject's current values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache, keyed by the managed
     * object, stores each copy with the smallest depth it was reached at, so repeated references
     * share one copy.
     */
    public static GdtConfigurationRecord createDetachedCopy(GdtConfigurationRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord();
            // New entries record currentDepth as the depth at which this object was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord)cachedObject.object;
            }
            // Example: an object first reached at depth 3 is cached with minDepth 3. Reached again
            // at depth 1, since 1 < 3, the same copy is refilled and minDepth becomes 1. Reached
            // later at depth 2, since 2 >= 1, the cached copy is returned unchanged.
            unmanagedObject = (com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface unmanagedCopy = (com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) unmanagedObject;
        com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface realmSource = (com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) realmObject;
        // Values are read through the managed getters, so each read validates the source realm.
        // The copy keeps no link to the row.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$nonDrinker(realmSource.realmGet$nonDrinker());
        unmanagedCopy.realmSet$nonSmoker(realmSource.realmGet$nonSmoker());
        unmanagedCopy.realmSet$heightInMeter(realmSource.realmGet$heightInMeter());
        unmanagedCopy.realmSet$diabetic(realmSource.realmGet$diabetic());
        unmanagedCopy.realmSet$medicationSettings(realmSource.realmGet$medicationSettings());
        unmanagedCopy.realmSet$shouldResetMedicationSettings(realmSource.realmGet$shouldResetMedicationSettings());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        return unmanagedObject;
    }

    /**
     * Writes all nine of newObject's values onto the already-managed realmObject through an
     * OsObjectBuilder, then returns realmObject. The id added first is the one copyOrUpdate used
     * to find this row.
     */
    static com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord update(Realm realm, GdtConfigurationRecordColumnInfo columnInfo, com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord realmObject, com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface realmObjectTarget = (com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) realmObject;
        com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(GdtConfigurationRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.nonDrinkerColKey, realmObjectSource.realmGet$nonDrinker());
        builder.addBoolean(columnInfo.nonSmokerColKey, realmObjectSource.realmGet$nonSmoker());
        builder.addDouble(columnInfo.heightInMeterColKey, realmObjectSource.realmGet$heightInMeter());
        builder.addBoolean(columnInfo.diabeticColKey, realmObjectSource.realmGet$diabetic());
        builder.addString(columnInfo.medicationSettingsColKey, realmObjectSource.realmGet$medicationSettings());
        builder.addBoolean(columnInfo.shouldResetMedicationSettingsColKey, realmObjectSource.realmGet$shouldResetMedicationSettings());
        builder.addString(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());

        // Applies the collected values to the stored object instead of creating a new one. Every
        // field is sent, nulls included, so the row ends up matching newObject.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GdtConfigurationRecord = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nonDrinker:");
        stringBuilder.append(realmGet$nonDrinker() != null ? realmGet$nonDrinker() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nonSmoker:");
        stringBuilder.append(realmGet$nonSmoker() != null ? realmGet$nonSmoker() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heightInMeter:");
        stringBuilder.append(realmGet$heightInMeter() != null ? realmGet$heightInMeter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diabetic:");
        stringBuilder.append(realmGet$diabetic() != null ? realmGet$diabetic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicationSettings:");
        stringBuilder.append(realmGet$medicationSettings() != null ? realmGet$medicationSettings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldResetMedicationSettings:");
        stringBuilder.append(realmGet$shouldResetMedicationSettings() != null ? realmGet$shouldResetMedicationSettings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves. Key 5 gives 5, while key
        // 4294967297 (high word 1, low word 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain unmanaged record never equals a proxy here, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy aGdtConfigurationRecord = (com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxy)o;

        BaseRealm otherRealm = aGdtConfigurationRecord.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared through sharedRealm, so two instances of the same file at
        // different snapshots do not match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aGdtConfigurationRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Object keys are compared last, once realm and table are known to agree.
        return proxyState.getRow$realm().getObjectKey() == aGdtConfigurationRecord.proxyState.getRow$realm().getObjectKey();
    }
}
