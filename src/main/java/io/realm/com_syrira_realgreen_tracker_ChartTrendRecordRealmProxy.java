/*
 * Backs a managed ChartTrendRecord in a Realm database by reading and writing each of its eight
 * fields directly on a native table row, using column keys held in the nested column-info class.
 * Static helpers bring data in from a JSONObject, from a JsonReader stream, from an unmanaged
 * object (copyOrUpdate, copy, update), or through the row-level insert and insertOrUpdate paths
 * that write columns by native table pointer; createDetachedCopy brings data back out into a plain
 * object. trackerType is the primary key: its setter refuses changes after construction, update
 * paths look rows up by it, and plain insert rejects a key that already exists. A proxy receives
 * its realm, row and column info through realm$injectObjectContext, which reads a thread-local
 * object context that the static helpers set just before constructing a proxy and clear right
 * after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syrira.realgreen.tracker.ChartTrendRecord;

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

/**
 * Proxy subclass of ChartTrendRecord whose accessors route to the bound row instead of Java
 * fields; instances exist only through the static helpers below, which bind each one to a row of
 * the "ChartTrendRecord" table.
 */
@SuppressWarnings("all")
public class com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy extends ChartTrendRecord
    implements RealmObjectProxy, com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved by property name against the
     * "ChartTrendRecord" object schema, so the accessors can address the native table without any
     * name lookups at call time.
     */
    static final class ChartTrendRecordColumnInfo extends ColumnInfo {
        /**
         * Each key is used by the matching realmGet/realmSet pair and by the static writers; all
         * eight keys are filled in the schema constructor and carried over together in copy.
         */
        long trackerTypeColKey;
        long displayUnitColKey;
        long periodColKey;
        long collapsedColKey;
        long lastUpdatedColKey;
        long pointsInternalColKey;
        long dateKeyColKey;
        long canBeShownColKey;

        ChartTrendRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight addColumnDetails calls below; adding a property
            // means raising this number as well as adding the call.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChartTrendRecord");
            // Java field name and internal column name are the same string for every property
            // here, so a rename has to change both arguments together.
            this.trackerTypeColKey = addColumnDetails("trackerType", "trackerType", objectSchemaInfo);
            this.displayUnitColKey = addColumnDetails("displayUnit", "displayUnit", objectSchemaInfo);
            this.periodColKey = addColumnDetails("period", "period", objectSchemaInfo);
            this.collapsedColKey = addColumnDetails("collapsed", "collapsed", objectSchemaInfo);
            this.lastUpdatedColKey = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.pointsInternalColKey = addColumnDetails("pointsInternal", "pointsInternal", objectSchemaInfo);
            this.dateKeyColKey = addColumnDetails("dateKey", "dateKey", objectSchemaInfo);
            this.canBeShownColKey = addColumnDetails("canBeShown", "canBeShown", objectSchemaInfo);
        }

        /**
         * The base constructor copies shared state, then copy(src, this) carries over the eight
         * keys, so a copy indexes exactly the same columns as its source.
         */
        ChartTrendRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChartTrendRecordColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChartTrendRecordColumnInfo src = (ChartTrendRecordColumnInfo) rawSrc;
            final ChartTrendRecordColumnInfo dst = (ChartTrendRecordColumnInfo) rawDst;
            dst.trackerTypeColKey = src.trackerTypeColKey;
            dst.displayUnitColKey = src.displayUnitColKey;
            dst.periodColKey = src.periodColKey;
            dst.collapsedColKey = src.collapsedColKey;
            dst.lastUpdatedColKey = src.lastUpdatedColKey;
            dst.pointsInternalColKey = src.pointsInternalColKey;
            dst.dateKeyColKey = src.dateKeyColKey;
            dst.canBeShownColKey = src.canBeShownColKey;
        }
    }

    /**
     * Built once when the class loads; every call to getExpectedObjectSchemaInfo hands back this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private ChartTrendRecordColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and the constructor and every accessor dereference it.
     */
    private ProxyState<ChartTrendRecord> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it by the
     * time this body runs. After setConstructionFinished, isUnderConstruction turns false and the
     * setters stop treating values as defaults and write straight to the row.
     */
    com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChartTrendRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChartTrendRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The helpers in this class pass false when binding to an existing or newly built row,
        // which makes construction-time setters return without writing, so field initialisers
        // cannot overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid first, so a read on a closed or otherwise unusable realm
     * fails there before the row is touched.
     */
    @Override
    public String realmGet$trackerType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.trackerTypeColKey);
    }

    /**
     * During construction the call returns without writing; at any other time, once the validity
     * check passes, it throws, because the primary key of an existing row cannot be edited. To
     * change a key, a new object has to be created.
     */
    @Override
    public void realmSet$trackerType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'trackerType' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$displayUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayUnitColKey);
    }

    /**
     * Same pattern as the other nullable setters. While under construction it writes only when
     * acceptDefaultValue is true, through the table with the trailing true that marks the value as
     * a default. After construction it writes to the row. A null value becomes setNull instead of
     * an empty string.
     */
    @Override
    public void realmSet$displayUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Nullable string column: null is stored as a real null, which
                // realmGet$displayUnit returns unchanged.
                row.getTable().setNull(columnInfo.displayUnitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayUnitColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayUnitColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayUnitColKey, value);
        }
    }

    @Override
    public String realmGet$period() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.periodColKey);
    }

    /**
     * Follows the same construction-time and null handling as realmSet$displayUnit, writing the
     * period column.
     */
    @Override
    public void realmSet$period(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.periodColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.periodColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.periodColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.periodColKey, value);
        }
    }

    /**
     * The boxed Boolean lets a stored null come back as null; only a non-null column is read with
     * getBoolean and boxed.
     */
    @Override
    public Boolean realmGet$collapsed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.collapsedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.collapsedColKey);
    }

    /**
     * A null argument clears the column rather than storing false, so the getter above can tell
     * "unset" apart from false.
     */
    @Override
    public void realmSet$collapsed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collapsedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.collapsedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.collapsedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.collapsedColKey, value);
        }
    }

    /**
     * Nullable integer column: a null cell returns null, otherwise the stored long is boxed.
     */
    @Override
    public Long realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdatedColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdatedColKey);
    }

    /**
     * Stores the full 64-bit value through setLong; null clears the column.
     */
    @Override
    public void realmSet$lastUpdated(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastUpdatedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastUpdatedColKey, value);
        }
    }

    /**
     * Returns the stored string as is, null included.
     */
    @Override
    public String realmGet$pointsInternal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pointsInternalColKey);
    }

    /**
     * Same default-value and null rules as the other string setters, applied to the pointsInternal
     * column.
     */
    @Override
    public void realmSet$pointsInternal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointsInternalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pointsInternalColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointsInternalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointsInternalColKey, value);
        }
    }

    /**
     * Returns the stored dateKey, null included.
     */
    @Override
    public String realmGet$dateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateKeyColKey);
    }

    /**
     * Same default-value and null rules as the other string setters, applied to the dateKey
     * column.
     */
    @Override
    public void realmSet$dateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateKeyColKey, value);
        }
    }

    /**
     * canBeShown is the only required column in the schema, so there is no null check and the
     * primitive value is returned directly.
     */
    @Override
    public boolean realmGet$canBeShown() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canBeShownColKey);
    }

    /**
     * A primitive argument cannot be null, so this setter has no setNull branch, unlike the
     * boxed-field setters.
     */
    @Override
    public void realmSet$canBeShown(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canBeShownColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canBeShownColKey, value);
    }

    /**
     * The builder is sized for 8 persisted and 0 computed properties. The three flags after each
     * type are read here as primary key, indexed and required, so trackerType is the only primary
     * key and canBeShown the only required column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChartTrendRecord", 8, 0);
        // Primary key but not required, which is why lookups elsewhere in this class search with
        // findFirstNull when the key is null.
        builder.addPersistedProperty("trackerType", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("displayUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("period", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("collapsed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("lastUpdated", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("pointsInternal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateKey", RealmFieldType.STRING, false, false, false);
        // Required, so both JSON readers reject a null canBeShown instead of storing one.
        builder.addPersistedProperty("canBeShown", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a fresh instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what copyOrUpdate, copy and
     * update take as their columnInfo argument.
     */
    public static ChartTrendRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChartTrendRecordColumnInfo(schemaInfo);
    }

    /**
     * With update true it first looks for a row whose trackerType equals the JSON key and binds a
     * proxy to it; otherwise, or when nothing matches, it creates a new object with that key. It
     * then sets only the fields present in the JSON. Example: {"trackerType":"a","period":null} on
     * an existing row "a" sets period to null and leaves displayUnit, collapsed and the rest
     * untouched.
     */
    public static ChartTrendRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                 boolean update)
        throws JSONException {
        // Empty, so no fields are excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ChartTrendRecord.class);
            final ChartTrendRecordColumnInfo columnInfo = (ChartTrendRecordColumnInfo) realm.getSchema().getColumnInfo(ChartTrendRecord.class);
            long pkColumnKey = columnInfo.trackerTypeColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key searches for the row whose key column is null, matching the nullable
            // primary key in the schema.
            if (json.isNull("trackerType")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("trackerType"));
            }
            // On a match the proxy is bound to that row with acceptDefaultValue false, so
            // constructing it cannot reset any stored column.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction throws,
                // so a later proxy on this thread cannot pick up this row by mistake.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChartTrendRecord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key must be present in the JSON,
        // although its value may be null.
        if (obj == null) {
            if (!json.has("trackerType")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trackerType'.");
            }
            if (json.isNull("trackerType")) {
                // createObjectInternal receives null as the primary key value here, so the new
                // row's key column is null.
                obj = (io.realm.com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy) realm.createObjectInternal(ChartTrendRecord.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy) realm.createObjectInternal(ChartTrendRecord.class, json.getString("trackerType"), true, excludeFields);
            }
        }
        // From here on the object is managed, so each realmSet call writes straight to its row;
        // keys missing from the JSON are skipped rather than cleared.
        final com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface objProxy = (com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) obj;
        if (json.has("displayUnit")) {
            if (json.isNull("displayUnit")) {
                objProxy.realmSet$displayUnit(null);
            } else {
                objProxy.realmSet$displayUnit((String) json.getString("displayUnit"));
            }
        }
        if (json.has("period")) {
            if (json.isNull("period")) {
                objProxy.realmSet$period(null);
            } else {
                objProxy.realmSet$period((String) json.getString("period"));
            }
        }
        if (json.has("collapsed")) {
            if (json.isNull("collapsed")) {
                objProxy.realmSet$collapsed(null);
            } else {
                // getBoolean on a non-boolean JSON value throws JSONException, which this method
                // passes on to its caller.
                objProxy.realmSet$collapsed((boolean) json.getBoolean("collapsed"));
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                objProxy.realmSet$lastUpdated(null);
            } else {
                // The value arrives as a long and is boxed on its way into realmSet$lastUpdated; a
                // JSON null takes the branch above and clears the column.
                objProxy.realmSet$lastUpdated((long) json.getLong("lastUpdated"));
            }
        }
        if (json.has("pointsInternal")) {
            if (json.isNull("pointsInternal")) {
                objProxy.realmSet$pointsInternal(null);
            } else {
                objProxy.realmSet$pointsInternal((String) json.getString("pointsInternal"));
            }
        }
        if (json.has("dateKey")) {
            if (json.isNull("dateKey")) {
                objProxy.realmSet$dateKey(null);
            } else {
                objProxy.realmSet$dateKey((String) json.getString("dateKey"));
            }
        }
        // Throws at this point, after the fields above have already been set on the row, because
        // the required column cannot hold null.
        if (json.has("canBeShown")) {
            if (json.isNull("canBeShown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canBeShown' to null.");
            } else {
                objProxy.realmSet$canBeShown((boolean) json.getBoolean("canBeShown"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged ChartTrendRecord first and only then hands it
     * to copyToRealm, so nothing is written to the realm until the stream has been fully parsed.
     */
    public static ChartTrendRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain ChartTrendRecord, not this proxy, so the setters below run the model
        // class's own implementations rather than the row-writing setters above, including
        // realmSet$trackerType.
        final ChartTrendRecord obj = new ChartTrendRecord();
        final com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface objProxy = (com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) obj;
        // Marks that the key name appeared at all; a JSON null key still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("trackerType")) {
                // A JSON null has to be consumed with skipValue before moving on; nextString on a
                // null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trackerType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trackerType(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("displayUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayUnit(null);
                }
            } else if (name.equals("period")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$period((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$period(null);
                }
            } else if (name.equals("collapsed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$collapsed((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$collapsed(null);
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastUpdated((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdated(null);
                }
            } else if (name.equals("pointsInternal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pointsInternal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pointsInternal(null);
                }
            } else if (name.equals("dateKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateKey(null);
                }
            } else if (name.equals("canBeShown")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canBeShown((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before the exception so the reader's position is
                    // consistent, although parsing stops here.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canBeShown' to null.");
                }
            } else {
                // Names that match no property are skipped with their whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported after the entire object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trackerType'.");
        }
        // The unmanaged object with all parsed fields is copied into the realm, and the managed
        // result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row with acceptDefaultValue false and an empty exclude
     * list, then clears the context so the next construction on this thread starts clean.
     */
    private static com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChartTrendRecord.class), false, Collections.<String> emptyList());
        io.realm.com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy obj = new io.realm.com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that is already managed, not frozen, and in a realm with the same path as
     * is; an object from a realm on another thread makes it throw. Otherwise, when update is true
     * and a row with the same trackerType exists, it overwrites that row; in every other case it
     * copies the object into a new row.
     */
    public static ChartTrendRecord copyOrUpdate(Realm realm, ChartTrendRecordColumnInfo columnInfo,
                                                ChartTrendRecord object, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread identity is compared before path, so even an object from a realm file with
            // the same path is rejected if it belongs to another thread's instance.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object managed in a realm with a different path falls through and is copied like
            // an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this operation, so reaching
        // the same source object twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChartTrendRecord) cachedRealmObject;
        }

        ChartTrendRecord realmObject = null;
        boolean canUpdate = update;
        // When no row has the key, canUpdate becomes false and the object is inserted through copy
        // instead.
        if (canUpdate) {
            Table table = realm.getTable(ChartTrendRecord.class);
            long pkColumnKey = columnInfo.trackerTypeColKey;
            String value = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$trackerType();
            long objKey = Table.NO_MATCH;
            // A null key is looked up as a null cell, so one object with a null trackerType can be
            // found and updated like any other.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy();
                    // Cached before update runs, so a later reference to the same source during
                    // this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Picks update for a matched row and copy otherwise; update is passed on to copy
        // unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all eight values from the source into an OsObjectBuilder and creates the row in a
     * single createNewObject call, so the primary key is set at creation. The new proxy is cached
     * against the source before it is returned.
     */
    public static ChartTrendRecord copy(Realm realm, ChartTrendRecordColumnInfo columnInfo,
                                        ChartTrendRecord newObject, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        // A cache hit returns the proxy already created for this source, so shared references
        // within one operation map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChartTrendRecord) cachedRealmObject;
        }

        com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(ChartTrendRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.trackerTypeColKey, realmObjectSource.realmGet$trackerType());
        builder.addString(columnInfo.displayUnitColKey, realmObjectSource.realmGet$displayUnit());
        builder.addString(columnInfo.periodColKey, realmObjectSource.realmGet$period());
        builder.addBoolean(columnInfo.collapsedColKey, realmObjectSource.realmGet$collapsed());
        builder.addInteger(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
        builder.addString(columnInfo.pointsInternalColKey, realmObjectSource.realmGet$pointsInternal());
        builder.addString(columnInfo.dateKeyColKey, realmObjectSource.realmGet$dateKey());
        builder.addBoolean(columnInfo.canBeShownColKey, realmObjectSource.realmGet$canBeShown());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Binds the proxy to the row just created; nothing is written during its construction
        // because newProxyInstance disables defaults.
        com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its object key
     * without creating a proxy. An object already managed in this realm just returns its key. A
     * trackerType that already exists reaches the duplicate-key call instead of creating a row.
     */
    public static long insert(Realm realm, ChartTrendRecord object,
                              Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long rowKey;
        Table table = realm.getTable(ChartTrendRecord.class);
        // The native table pointer feeds the static Table.native* setters below, which address
        // cells by column key and object key without a Row object.
        long tableNativePtr = table.getNativePtr();
        ChartTrendRecordColumnInfo columnInfo = (ChartTrendRecordColumnInfo) realm.getSchema().getColumnInfo(ChartTrendRecord.class);
        long pkColumnKey = columnInfo.trackerTypeColKey;
        String primaryKeyValue = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$trackerType();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set; the remaining columns are
            // filled in afterwards.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            rowKey = rowIndex;
            // Reached only when a row with the same trackerType already exists; plain insert does
            // not reuse that row the way insertOrUpdate does.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written, so callers can map this object to its
        // row.
        cache.put(object, rowKey);
        String realmGet$displayUnit = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$displayUnit();
        // Null values are skipped instead of written as null, since the row has just been created;
        // insertOrUpdate writes nulls explicitly because its row may be an existing one.
        if (realmGet$displayUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayUnitColKey, rowKey, realmGet$displayUnit, false);
        }
        String realmGet$period = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$period();
        if (realmGet$period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowKey, realmGet$period, false);
        }
        Boolean realmGet$collapsed = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$collapsed();
        if (realmGet$collapsed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.collapsedColKey, rowKey, realmGet$collapsed, false);
        }
        // Read as a Number, so longValue unboxes it for nativeSetLong.
        Number realmGet$lastUpdated = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowKey, realmGet$lastUpdated.longValue(), false);
        }
        String realmGet$pointsInternal = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$pointsInternal();
        if (realmGet$pointsInternal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointsInternalColKey, rowKey, realmGet$pointsInternal, false);
        }
        String realmGet$dateKey = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$dateKey();
        if (realmGet$dateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateKeyColKey, rowKey, realmGet$dateKey, false);
        }
        // The required boolean is written with no null check, because the getter returns a
        // primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeShownColKey, rowKey, ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$canBeShown(), false);
        return rowKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are fetched once for all objects.
     * Objects already in the cache are skipped, so an object that appears twice in the iterator is
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChartTrendRecord.class);
        long tableNativePtr = table.getNativePtr();
        ChartTrendRecordColumnInfo columnInfo = (ChartTrendRecordColumnInfo) realm.getSchema().getColumnInfo(ChartTrendRecord.class);
        long pkColumnKey = columnInfo.trackerTypeColKey;
        ChartTrendRecord object = null;
        while (objects.hasNext()) {
            object = (ChartTrendRecord) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed in this realm only have their existing key recorded; no
                // columns are written for them.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowKey;
                    String primaryKeyValue = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$trackerType();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        rowKey = rowIndex;
                        // As in the single-object insert, an existing key leads to the
                        // duplicate-key call rather than an overwrite.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowKey);
                    String realmGet$displayUnit = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$displayUnit();
                    if (realmGet$displayUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.displayUnitColKey, rowKey, realmGet$displayUnit, false);
                    }
                    String realmGet$period = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$period();
                    if (realmGet$period != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowKey, realmGet$period, false);
                    }
                    Boolean realmGet$collapsed = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$collapsed();
                    if (realmGet$collapsed != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.collapsedColKey, rowKey, realmGet$collapsed, false);
                    }
                    Number realmGet$lastUpdated = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$lastUpdated();
                    if (realmGet$lastUpdated != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowKey, realmGet$lastUpdated.longValue(), false);
                    }
                    String realmGet$pointsInternal = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$pointsInternal();
                    if (realmGet$pointsInternal != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pointsInternalColKey, rowKey, realmGet$pointsInternal, false);
                    }
                    String realmGet$dateKey = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$dateKey();
                    if (realmGet$dateKey != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.dateKeyColKey, rowKey, realmGet$dateKey, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeShownColKey, rowKey, ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$canBeShown(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by trackerType is reused and overwritten, and every nullable
     * column is written, with null cleared by nativeSetNull. Example: an existing row with period
     * "x" receiving an object whose period is null ends with period null.
     */
    public static long insertOrUpdate(Realm realm, ChartTrendRecord object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChartTrendRecord.class);
        long tableNativePtr = table.getNativePtr();
        ChartTrendRecordColumnInfo columnInfo = (ChartTrendRecordColumnInfo) realm.getSchema().getColumnInfo(ChartTrendRecord.class);
        long pkColumnKey = columnInfo.trackerTypeColKey;
        String primaryKeyValue = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$trackerType();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        long rowKey;
        if (rowIndex == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // The existing row is reused, so the columns below overwrite whatever it held.
            rowKey = rowIndex;
        }
        cache.put(object, rowKey);
        String realmGet$displayUnit = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$displayUnit();
        if (realmGet$displayUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayUnitColKey, rowKey, realmGet$displayUnit, false);
        } else {
            // Clears any value left from before, so after the call the row matches the object
            // field for field.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayUnitColKey, rowKey, false);
        }
        String realmGet$period = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$period();
        if (realmGet$period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowKey, realmGet$period, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.periodColKey, rowKey, false);
        }
        Boolean realmGet$collapsed = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$collapsed();
        if (realmGet$collapsed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.collapsedColKey, rowKey, realmGet$collapsed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collapsedColKey, rowKey, false);
        }
        Number realmGet$lastUpdated = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowKey, realmGet$lastUpdated.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowKey, false);
        }
        String realmGet$pointsInternal = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$pointsInternal();
        if (realmGet$pointsInternal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointsInternalColKey, rowKey, realmGet$pointsInternal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsInternalColKey, rowKey, false);
        }
        String realmGet$dateKey = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$dateKey();
        if (realmGet$dateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateKeyColKey, rowKey, realmGet$dateKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateKeyColKey, rowKey, false);
        }
        // The required column is written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeShownColKey, rowKey, ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$canBeShown(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; cached objects are skipped, and
     * managed objects from this realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChartTrendRecord.class);
        long tableNativePtr = table.getNativePtr();
        ChartTrendRecordColumnInfo columnInfo = (ChartTrendRecordColumnInfo) realm.getSchema().getColumnInfo(ChartTrendRecord.class);
        long pkColumnKey = columnInfo.trackerTypeColKey;
        ChartTrendRecord object = null;
        while (objects.hasNext()) {
            object = (ChartTrendRecord) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowKey;
                    String primaryKeyValue = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$trackerType();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        // Unlike the batch insert, a matching key here means the row is
                        // overwritten instead of rejected.
                        rowKey = rowIndex;
                    }
                    cache.put(object, rowKey);
                    String realmGet$displayUnit = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$displayUnit();
                    if (realmGet$displayUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.displayUnitColKey, rowKey, realmGet$displayUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.displayUnitColKey, rowKey, false);
                    }
                    String realmGet$period = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$period();
                    if (realmGet$period != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowKey, realmGet$period, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.periodColKey, rowKey, false);
                    }
                    Boolean realmGet$collapsed = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$collapsed();
                    if (realmGet$collapsed != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.collapsedColKey, rowKey, realmGet$collapsed, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.collapsedColKey, rowKey, false);
                    }
                    Number realmGet$lastUpdated = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$lastUpdated();
                    if (realmGet$lastUpdated != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowKey, realmGet$lastUpdated.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowKey, false);
                    }
                    String realmGet$pointsInternal = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$pointsInternal();
                    if (realmGet$pointsInternal != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pointsInternalColKey, rowKey, realmGet$pointsInternal, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pointsInternalColKey, rowKey, false);
                    }
                    String realmGet$dateKey = ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$dateKey();
                    if (realmGet$dateKey != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.dateKeyColKey, rowKey, realmGet$dateKey, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.dateKeyColKey, rowKey, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeShownColKey, rowKey, ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) object).realmGet$canBeShown(), false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or when the input is null. Example: maxDepth
     * 0 copies only at depth 0, and a call at depth 1 returns null. The cache keeps one unmanaged
     * copy per source and records the lowest depth at which it was reached.
     */
    public static ChartTrendRecord createDetachedCopy(ChartTrendRecord realmObject, int currentDepth,
                                                      int maxDepth,
                                                      Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChartTrendRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChartTrendRecord();
            // A new copy is cached before its fields are filled, so a repeat visit during the same
            // pass finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChartTrendRecord)cachedObject.object;
            }
            // Reached when the object is met again at a shallower depth; the cached copy is kept,
            // its minDepth lowered, and its fields are set again below.
            unmanagedObject = (ChartTrendRecord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) unmanagedObject).realmSet$trackerType(((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject).realmGet$trackerType());
        ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) unmanagedObject).realmSet$displayUnit(((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject).realmGet$displayUnit());
        ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) unmanagedObject).realmSet$period(((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject).realmGet$period());
        ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) unmanagedObject).realmSet$collapsed(((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject).realmGet$collapsed());
        ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) unmanagedObject).realmSet$lastUpdated(((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject).realmGet$lastUpdated());
        ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) unmanagedObject).realmSet$pointsInternal(((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject).realmGet$pointsInternal());
        ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) unmanagedObject).realmSet$dateKey(((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject).realmGet$dateKey());
        ((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) unmanagedObject).realmSet$canBeShown(((com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject).realmGet$canBeShown());
        // The returned copy is unmanaged, so later changes to it do not reach the database.
        return unmanagedObject;
    }

    /**
     * Collects all eight values from newObject into an OsObjectBuilder and applies them with
     * updateExistingObject, so the managed object takes every field from the source, with nulls
     * included.
     */
    static ChartTrendRecord update(Realm realm, ChartTrendRecordColumnInfo columnInfo,
                                   ChartTrendRecord realmObject, ChartTrendRecord newObject,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface realmObjectTarget = (com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) realmObject;
        com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(ChartTrendRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is included with the other values even though it equals the key that
        // copyOrUpdate used to find this row.
        builder.addString(columnInfo.trackerTypeColKey, realmObjectSource.realmGet$trackerType());
        builder.addString(columnInfo.displayUnitColKey, realmObjectSource.realmGet$displayUnit());
        builder.addString(columnInfo.periodColKey, realmObjectSource.realmGet$period());
        builder.addBoolean(columnInfo.collapsedColKey, realmObjectSource.realmGet$collapsed());
        builder.addInteger(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
        builder.addString(columnInfo.pointsInternalColKey, realmObjectSource.realmGet$pointsInternal());
        builder.addString(columnInfo.dateKeyColKey, realmObjectSource.realmGet$dateKey());
        builder.addBoolean(columnInfo.canBeShownColKey, realmObjectSource.realmGet$canBeShown());
        builder.updateExistingObject();
        // Returns the managed target that was passed in, not the unmanaged source.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below validates the realm and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChartTrendRecord = proxy[");
        stringBuilder.append("{trackerType:");
        // Null fields are printed as "null", giving output such as {displayUnit:null}.
        stringBuilder.append(realmGet$trackerType() != null ? realmGet$trackerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayUnit:");
        stringBuilder.append(realmGet$displayUnit() != null ? realmGet$displayUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{period:");
        stringBuilder.append(realmGet$period() != null ? realmGet$period() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collapsed:");
        stringBuilder.append(realmGet$collapsed() != null ? realmGet$collapsed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated() != null ? realmGet$lastUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsInternal:");
        stringBuilder.append(realmGet$pointsInternal() != null ? realmGet$pointsInternal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateKey:");
        stringBuilder.append(realmGet$dateKey() != null ? realmGet$dateKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canBeShown:");
        // Appended directly, because the required boolean can never be null.
        stringBuilder.append(realmGet$canBeShown());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from realm path, table name and object key, so it depends on which row is referenced
     * and not on field values; editing fields never changes the hash. The key's two 32-bit halves
     * are XORed together: key 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, frozen state, realm version,
        // table name and object key. A frozen copy and a live proxy of the same row are therefore
        // not equal, and neither are live proxies at different versions.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy aChartTrendRecord = (io.realm.com_syrira_realgreen_tracker_ChartTrendRecordRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChartTrendRecord.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps two snapshots of one row from comparing equal when they
        // might hold different data.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChartTrendRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aChartTrendRecord.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name as INTERNAL_CLASS_NAME below.
     */
    public static String getSimpleClassName() {
        return "ChartTrendRecord";
    }

    /**
     * Exposes the internal class name as a compile-time constant that can be used where a constant
     * expression is needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChartTrendRecord";
    }
}
