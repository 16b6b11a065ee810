/*
 * Maps the GreenDayCompactRecord model onto a Realm table with two nullable integer columns,
 * dateKey as primary key and completedTrackers as a count. It moves records between that table,
 * JSON input and plain unmanaged instances. A proxy instance reads and writes its row through
 * proxyState and columnInfo, which realm$injectObjectContext fills from the thread-local
 * BaseRealm.objectContext. Every place here that constructs a proxy sets that context just before
 * and clears it afterwards. The copy, insert and JSON paths find existing rows by dateKey,
 * treating a null key as a real key value located with findFirstNull. The table name string must
 * agree between the expected schema, the column-info lookup and the name helpers, since all refer
 * to one table.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Proxy subclass of the model: its accessor overrides route field access to the bound Realm row
 * instead of the model's own fields, and its static methods convert between managed rows,
 * unmanaged instances and JSON.
 */
@SuppressWarnings("all")
public class com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy extends com.syrira.realgreen.tracker.GreenDayCompactRecord
    implements RealmObjectProxy, com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted columns, resolved by name from the live schema
     * once, so accessors can address the row by key without string lookups.
     */
    static final class GreenDayCompactRecordColumnInfo extends ColumnInfo {
        /**
         * Column keys rather than positions; both are filled by addColumnDetails in the schema
         * constructor and duplicated by copy.
         */
        long dateKeyColKey;
        long completedTrackersColKey;

        GreenDayCompactRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the column count, 2, matching the two addColumnDetails calls below.
            super(2);
            // This table name must be the same string as in createExpectedObjectSchemaInfo and
            // getSimpleClassName, because all three refer to the one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GreenDayCompactRecord");
            // addColumnDetails takes the Java field name and the internal column name, identical
            // here, and returns the key used for later row access.
            this.dateKeyColKey = addColumnDetails("dateKey", "dateKey", objectSchemaInfo);
            this.completedTrackersColKey = addColumnDetails("completedTrackers", "completedTrackers", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state with the mutable flag, then copy(src, this)
         * carries over the two keys that only this subclass knows about.
         */
        GreenDayCompactRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a new instance with the requested mutability through the copy constructor,
            // so both keys travel with it.
            return new GreenDayCompactRecordColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require instances of this class; passing the ColumnInfo of another model
            // fails with ClassCastException.
            final GreenDayCompactRecordColumnInfo src = (GreenDayCompactRecordColumnInfo) rawSrc;
            final GreenDayCompactRecordColumnInfo dst = (GreenDayCompactRecordColumnInfo) rawDst;
            dst.dateKeyColKey = src.dateKeyColKey;
            dst.completedTrackersColKey = src.completedTrackersColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller receives the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; the accessors, hashCode and
     * equals use them directly, so they presume injection has already happened.
     */
    private GreenDayCompactRecordColumnInfo columnInfo;
    private ProxyState<com.syrira.realgreen.tracker.GreenDayCompactRecord> proxyState;

    /**
     * proxyState must already be non-null here, so realm$injectObjectContext has to run before
     * this body; each creation site in this class sets the thread-local object context just before
     * calling this constructor, giving that injection its Realm, row and column info.
     */
    com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and flags held in the thread-local
     * BaseRealm.objectContext. The early return keeps a second call from replacing state that is
     * already bound. The context must have been set on the current thread, as the static methods
     * here do with objectContext.set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this model's column info; callers pass either
        // realm.getSchema().getColumnInfo for this class or the columnInfo argument they received.
        this.columnInfo = (GreenDayCompactRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.syrira.realgreen.tracker.GreenDayCompactRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether realmSet$completedTrackers writes while the
        // proxy is under construction; proxies built over existing rows here set it false, while
        // createObjectInternal is called with true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid on the Realm runs before the row is touched; a null cell maps to null and
     * anything else is boxed from the stored long.
     */
    @SuppressWarnings("cast")
    public Long realmGet$dateKey() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateKeyColKey)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.dateKeyColKey);
    }

    public void realmSet$dateKey(Long value) {
        // The call is dropped during construction, so any value the model assigns while being
        // built never reaches the primary-key column, which received its value when the row was
        // created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call ends here, even when value equals the current key; the
        // validity check above runs first, so an unusable Realm reports its own error instead.
        throw new RealmException("Primary key field 'dateKey' cannot be changed after object was created.");
    }

    /**
     * The column is stored as a long and the cast narrows it to int, e.g. a stored 7 comes back as
     * Integer 7; values written through this class's setter come from an Integer and so always
     * fit.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$completedTrackers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.completedTrackersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.completedTrackersColKey);
    }

    /**
     * Two modes: while the proxy is under construction it writes only if the context accepted
     * defaults, going through the Table with a trailing true that marks the write as a default;
     * afterwards it checks validity and writes through the row. Null clears the cell in both
     * modes, which the schema allows since the column is not required.
     */
    public void realmSet$completedTrackers(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built by copyOrUpdate, createOrUpdateUsingJsonObject and newProxyInstance
            // set accept-default false, so constructing them over an existing row never overwrites
            // its stored count.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.completedTrackersColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.completedTrackersColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedTrackersColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.completedTrackersColKey, value);
        }
    }

    /**
     * Declares the table with 2 persisted and 0 computed properties. The three flags after the
     * type are primary key, indexed and required: dateKey is primary and indexed but not required,
     * so null is a legal key value; completedTrackers has none of the three.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GreenDayCompactRecord", 2, 0);
        builder.addPersistedProperty("dateKey", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("completedTrackers", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, producing a fresh instance on each call.
     */
    public static GreenDayCompactRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GreenDayCompactRecordColumnInfo(schemaInfo);
    }

    /**
     * With update true it first searches for the row whose dateKey matches the JSON and, if found,
     * wraps it in a proxy with defaults refused. Otherwise, or with update false, it creates a row
     * keyed by the JSON value. Only then is completedTrackers applied, so an absent field leaves
     * the existing or default value and an explicit null clears it.
     */
    @SuppressWarnings("cast")
    public static com.syrira.realgreen.tracker.GreenDayCompactRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.syrira.realgreen.tracker.GreenDayCompactRecord obj = null;
        if (update) {
            Table table = realm.getTable(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
            GreenDayCompactRecordColumnInfo columnInfo = (GreenDayCompactRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
            long pkColumnKey = columnInfo.dateKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so JSON without dateKey
            // searches for the null-key row: if one exists it is updated, otherwise the creation
            // branch below throws for the missing key.
            if (json.isNull("dateKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("dateKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The thread-local context is set only around the constructor call and cleared
                    // in finally, so an exception cannot leave it populated for the next proxy
                    // built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.GreenDayCompactRecord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("dateKey")) {
                if (json.isNull("dateKey")) {
                    // A JSON null key creates the row whose primary key is null; the true argument
                    // lets construction write the model's default values into it.
                    obj = (io.realm.com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy) realm.createObjectInternal(com.syrira.realgreen.tracker.GreenDayCompactRecord.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy) realm.createObjectInternal(com.syrira.realgreen.tracker.GreenDayCompactRecord.class, json.getLong("dateKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dateKey'.");
            }
        }
        final com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface objProxy = (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) obj;
        // Applied only when the field is present, so a partial JSON object updates dateKey's row
        // without touching completedTrackers.
        if (json.has("completedTrackers")) {
            if (json.isNull("completedTrackers")) {
                objProxy.realmSet$completedTrackers(null);
            } else {
                objProxy.realmSet$completedTrackers((int) json.getInt("completedTrackers"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and then hands it to copyToRealm, so no
     * row is touched until the whole object has been read and the key checked. Unknown names are
     * skipped, and a repeated name overwrites the earlier value because the last assignment wins.
     */
    @SuppressWarnings("cast")
    public static com.syrira.realgreen.tracker.GreenDayCompactRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean foundPrimaryKey = false;
        com.syrira.realgreen.tracker.GreenDayCompactRecord obj = new com.syrira.realgreen.tracker.GreenDayCompactRecord();
        final com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface objProxy = (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dateKey")) {
                // A JSON null must be consumed with skipValue before moving on, because nextLong
                // on a null token throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateKey((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateKey(null);
                }
                // Set for a null key too, so {"dateKey":null} passes the check below and yields a
                // row with a null primary key.
                foundPrimaryKey = true;
            } else if (name.equals("completedTrackers")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$completedTrackers((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$completedTrackers(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object such as {"completedTrackers":3} reaches here with foundPrimaryKey false and is
        // rejected before anything is written.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dateKey'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row in a proxy with default values refused, so construction never writes to it; copy
     * calls this right after the builder has created the row.
     */
    private static com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.GreenDayCompactRecord.class), false, Collections.<String>emptyList());
        io.realm.com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy obj = new io.realm.com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: the same instance when it already belongs to a
     * Realm at this path on this thread, the cached result when this source was handled earlier in
     * the operation, an update of the row with the same dateKey when update is true and such a row
     * exists, and a new copy otherwise. Frozen objects are never returned as they are; they take
     * the cache, update or copy path.
     */
    public static com.syrira.realgreen.tracker.GreenDayCompactRecord copyOrUpdate(Realm realm, GreenDayCompactRecordColumnInfo columnInfo, com.syrira.realgreen.tracker.GreenDayCompactRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (RealmObject.isFrozen(object)) {
                // Do nothing.
            } else if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from the same
                // file opened on another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one operation, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.syrira.realgreen.tracker.GreenDayCompactRecord) cachedRealmObject;
        }

        com.syrira.realgreen.tracker.GreenDayCompactRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
            long pkColumnKey = columnInfo.dateKeyColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // Example: update true and dateKey 42 with no row keyed 42 turns canUpdate off and the
            // object is copied; with a row keyed 42, a proxy for that row is cached and then
            // overwritten by update.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source's dateKey and completedTrackers through
     * OsObjectBuilder, which also receives the import flags, and returns a proxy bound to that
     * row. The cache check at the top returns the earlier copy if this source was already copied
     * in the same operation.
     */
    public static com.syrira.realgreen.tracker.GreenDayCompactRecord copy(Realm realm, GreenDayCompactRecordColumnInfo columnInfo, com.syrira.realgreen.tracker.GreenDayCompactRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.syrira.realgreen.tracker.GreenDayCompactRecord) cachedRealmObject;
        }

        com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dateKeyColKey, realmObjectSource.realmGet$dateKey());
        // Both values may be null and are passed to the builder as they are, matching the nullable
        // schema.
        builder.addInteger(columnInfo.completedTrackersColKey, realmObjectSource.realmGet$completedTrackers());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached after creation so later references to the same source reuse this row instead of
        // creating another.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without building a proxy and returns the key that the cache
     * stores for it. An unfrozen object already managed by a Realm at this path is not inserted
     * again; its own object key is returned instead.
     */
    public static long insert(Realm realm, com.syrira.realgreen.tracker.GreenDayCompactRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        long tableNativePtr = table.getNativePtr();
        GreenDayCompactRecordColumnInfo columnInfo = (GreenDayCompactRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        long pkColumnKey = columnInfo.dateKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey());
        }
        // Any row already holding this key, including an existing null-key row, goes to
        // Table.throwDuplicatePrimaryKeyException instead of being reused; insertOrUpdate below is
        // the variant that reuses it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$completedTrackers = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$completedTrackers();
        // A null count is skipped, leaving the new row's column as createRowWithPrimaryKey set it;
        // the trailing false marks an ordinary, non-default write.
        if (realmGet$completedTrackers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completedTrackersColKey, rowIndex, realmGet$completedTrackers, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column keys are fetched once for the whole
     * iterator. Objects already in the cache are skipped, and same-Realm managed objects are only
     * recorded under their own key, so an iterator yielding one instance twice inserts it once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        long tableNativePtr = table.getNativePtr();
        GreenDayCompactRecordColumnInfo columnInfo = (GreenDayCompactRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        long pkColumnKey = columnInfo.dateKeyColKey;
        com.syrira.realgreen.tracker.GreenDayCompactRecord object = null;
        while (objects.hasNext()) {
            object = (com.syrira.realgreen.tracker.GreenDayCompactRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer realmGet$completedTrackers = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$completedTrackers();
            if (realmGet$completedTrackers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.completedTrackersColKey, rowIndex, realmGet$completedTrackers, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same dateKey is reused instead of reported, and
     * completedTrackers is always written: an unmanaged record with key 42 and a null count clears
     * the count of an existing row 42.
     */
    public static long insertOrUpdate(Realm realm, com.syrira.realgreen.tracker.GreenDayCompactRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        long tableNativePtr = table.getNativePtr();
        GreenDayCompactRecordColumnInfo columnInfo = (GreenDayCompactRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        long pkColumnKey = columnInfo.dateKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey());
        }
        // Only a missing key creates a row; an existing row keeps its key and just has its count
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Long) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$completedTrackers = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$completedTrackers();
        if (realmGet$completedTrackers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completedTrackersColKey, rowIndex, realmGet$completedTrackers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedTrackersColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; two distinct
     * instances sharing a key both write to one row, so the later one in iteration order sets the
     * final count.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        long tableNativePtr = table.getNativePtr();
        GreenDayCompactRecordColumnInfo columnInfo = (GreenDayCompactRecordColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        long pkColumnKey = columnInfo.dateKeyColKey;
        com.syrira.realgreen.tracker.GreenDayCompactRecord object = null;
        while (objects.hasNext()) {
            object = (com.syrira.realgreen.tracker.GreenDayCompactRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$dateKey());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Long) primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer realmGet$completedTrackers = ((com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) object).realmGet$completedTrackers();
            if (realmGet$completedTrackers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.completedTrackersColKey, rowIndex, realmGet$completedTrackers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completedTrackersColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth, returning null once currentDepth exceeds it.
     * The cache records the shallowest depth at which each source was copied: a source met again
     * at an equal or deeper level returns the existing copy, while one cached at depth 2 and now
     * reached at depth 1 has the same instance filled again and its minDepth lowered to 1.
     */
    public static com.syrira.realgreen.tracker.GreenDayCompactRecord createDetachedCopy(com.syrira.realgreen.tracker.GreenDayCompactRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.syrira.realgreen.tracker.GreenDayCompactRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.syrira.realgreen.tracker.GreenDayCompactRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.syrira.realgreen.tracker.GreenDayCompactRecord)cachedObject.object;
            }
            unmanagedObject = (com.syrira.realgreen.tracker.GreenDayCompactRecord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are plain values, so the copy reads them through the source's accessors and
        // sets them on the new instance; there are no links to follow deeper.
        com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface unmanagedCopy = (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) unmanagedObject;
        com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface realmSource = (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) realmObject;

        // Deep copy of dateKey
        unmanagedCopy.realmSet$dateKey(realmSource.realmGet$dateKey());

        // Deep copy of completedTrackers
        unmanagedCopy.realmSet$completedTrackers(realmSource.realmGet$completedTrackers());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values using
     * OsObjectBuilder.updateExistingObject, then returns that same managed object. The builder
     * also receives dateKey, which copyOrUpdate has already matched to this row's key.
     */
    static com.syrira.realgreen.tracker.GreenDayCompactRecord update(Realm realm, GreenDayCompactRecordColumnInfo columnInfo, com.syrira.realgreen.tracker.GreenDayCompactRecord realmObject, com.syrira.realgreen.tracker.GreenDayCompactRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface realmObjectTarget = (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) realmObject;
        com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(com.syrira.realgreen.tracker.GreenDayCompactRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dateKeyColKey, realmObjectSource.realmGet$dateKey());
        builder.addInteger(columnInfo.completedTrackersColKey, realmObjectSource.realmGet$completedTrackers());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces text such as GreenDayCompactRecord = proxy[{dateKey:42},{completedTrackers:3}],
     * with null shown as the word null; validity is checked first so the getters are never called
     * on an invalid object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GreenDayCompactRecord = proxy[");
        stringBuilder.append("{dateKey:");
        stringBuilder.append(realmGet$dateKey() != null ? realmGet$dateKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedTrackers:");
        stringBuilder.append(realmGet$completedTrackers() != null ? realmGet$completedTrackers() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme; the key is folded to
     * 32 bits by XOR of its halves, e.g. 0x100000003 ^ 0x1 = 0x100000002, which the cast turns
     * into 2. Field values take no part, so changing completedTrackers leaves the hash unchanged.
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy aGreenDayCompactRecord = (com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxy)o;
        BaseRealm otherRealm = aGreenDayCompactRecord.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant comparison: the paths match when both are null or both are equal strings.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        String otherTableName = aGreenDayCompactRecord.proxyState.getRow$realm().getTable().getName();
        long otherRowIndex = aGreenDayCompactRecord.proxyState.getRow$realm().getObjectKey();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (rowIndex != otherRowIndex) return false;

        return true;
    }

    /**
     * Returns the same name used by the schema builder, the column-info lookup and
     * ClassNameHelper; all of them must stay in step.
     */
    public static String getSimpleClassName() {
        return "GreenDayCompactRecord";
    }

    /**
     * Exposes the internal table name as a compile-time constant for places where a method call
     * cannot be used.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GreenDayCompactRecord";
    }
}
