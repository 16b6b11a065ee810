/*
 * Backs the TopicTrackDao model with a row in a Realm table. The proxy subclass sends each field
 * read and write to that row through ProxyState, and static helpers describe the schema and move
 * data in and out. A proxy is bound in realm$injectObjectContext from a thread-local object
 * context, which callers fill with objectContext.set before constructing it and empty with clear
 * afterwards. TopicTrackDaoColumnInfo maps the five field names to column keys. insert and
 * insertOrUpdate write straight through native table calls and return object keys; copyOrUpdate,
 * copy and update go through OsObjectBuilder and return managed proxies. The string column
 * reference is the primary key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syrira.realgreen.messaging.data.TopicTrackDao;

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
 * Subclasses the model so code typed as TopicTrackDao can hold a managed object. Each overridden
 * realmGet$ and realmSet$ accessor reads or writes the bound row instead of Java fields, and
 * equals and hashCode compare Realm path, table and object key rather than field values.
 */
@SuppressWarnings("all")
public class com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy extends com.syrira.realgreen.messaging.data.TopicTrackDao
    implements RealmObjectProxy, com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface {

    /**
     * Holds the column key of each persisted TopicTrackDao field as resolved in one Realm's
     * schema. Accessors pass these keys to Row and Table calls, so the keys must come from the
     * same schema as the row they address.
     */
    static final class TopicTrackDaoColumnInfo extends ColumnInfo {
        long referenceColKey;
        long sponsorColKey;
        long updatedSinceDtColKey;
        long beforeSentDtColKey;
        long hasMoreMessagesColKey;

        /**
         * Looks up each field's column key by name in the TopicTrackDao object schema. super(5)
         * sizes the base for the five columns added below, and each name is passed as both the
         * Java field name and the stored column name.
         */
        TopicTrackDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopicTrackDao");
            this.referenceColKey = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.sponsorColKey = addColumnDetails("sponsor", "sponsor", objectSchemaInfo);
            this.updatedSinceDtColKey = addColumnDetails("updatedSinceDt", "updatedSinceDt", objectSchemaInfo);
            this.beforeSentDtColKey = addColumnDetails("beforeSentDt", "beforeSentDt", objectSchemaInfo);
            this.hasMoreMessagesColKey = addColumnDetails("hasMoreMessages", "hasMoreMessages", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor takes the mutability flag,
         * then copy(src, this) transfers the five column keys into the new instance.
         */
        TopicTrackDaoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate of this column map with the requested mutability, built through the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TopicTrackDaoColumnInfo(this, mutable);
        }

        /**
         * Overwrites every column key in rawDst with the one in rawSrc. Both arguments must be
         * TopicTrackDaoColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TopicTrackDaoColumnInfo src = (TopicTrackDaoColumnInfo) rawSrc;
            final TopicTrackDaoColumnInfo dst = (TopicTrackDaoColumnInfo) rawDst;
            dst.referenceColKey = src.referenceColKey;
            dst.sponsorColKey = src.sponsorColKey;
            dst.updatedSinceDtColKey = src.updatedSinceDtColKey;
            dst.beforeSentDtColKey = src.beforeSentDtColKey;
            dst.hasMoreMessagesColKey = src.hasMoreMessagesColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy is bound to; assigned together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    private TopicTrackDaoColumnInfo columnInfo;
    /**
     * Carries the Realm, row, accept-default-value flag and excluded fields for this object; null
     * until realm$injectObjectContext assigns it.
     */
    private ProxyState<com.syrira.realgreen.messaging.data.TopicTrackDao> proxyState;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException;
     * its only assignment is in realm$injectObjectContext, which reads the context the callers in
     * this class set just before new. Marking construction finished moves the setters from their
     * under-construction branch to normal validated writes.
     */
    com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds at most once per proxy: a second call keeps the existing state instead of
        // rebinding to whatever the thread's context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must have been filled by objectContext.set on this
        // same thread; the callers here clear it after construction so the next proxy cannot pick
        // up a stale row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopicTrackDaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.syrira.realgreen.messaging.data.TopicTrackDao>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row; each
        // objectContext.set call in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$reference() {
        // Checks that the Realm can still be read here before touching the row, then returns the
        // stored string of the reference column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$reference(String value) {
        // Any value offered while the proxy is being built is dropped regardless of the
        // accept-default-value flag, so the row keeps the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment
            return;
        }
        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished the key can never be changed through the proxy. The
        // validity check runs first, so an unusable Realm fails in checkIfValid before this
        // exception is reached.
        throw new RealmException("Primary key field 'reference' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sponsor() {
        // Same read pattern as realmGet$reference: validity check, then the string stored in the
        // sponsor column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sponsorColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$sponsor(String value) {
        // While the proxy is under construction, a write happens only if the context allowed
        // default values; otherwise the value is dropped and the row keeps what it already stores.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is refused in both branches because the schema below marks sponsor as required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sponsor' to null.");
            }
            // Writes through the table with the last argument true, flagging the value as a
            // default rather than an explicit change; the row's object key identifies the target
            // row.
            row.getTable().setString(columnInfo.sponsorColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validity check, null rejection, then a direct write to
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sponsor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.sponsorColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$updatedSinceDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedSinceDtColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$updatedSinceDt(String value) {
        // Same construction rules as realmSet$sponsor: dropped unless defaults are accepted,
        // written as a default when they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // updatedSinceDt is required in the schema, so null is rejected here and again in the
            // normal path below.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedSinceDt' to null.");
            }
            row.getTable().setString(columnInfo.updatedSinceDtColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write needs a usable Realm; the check comes before the null
        // test, so an invalid Realm reports first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'updatedSinceDt' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.updatedSinceDtColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$beforeSentDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beforeSentDtColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$beforeSentDt(String value) {
        // Same construction rules as the other string setters; the value only reaches the row when
        // defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beforeSentDt' to null.");
            }
            row.getTable().setString(columnInfo.beforeSentDtColKey, row.getObjectKey(), value, true);
            return;
        }
        // beforeSentDt is required, so a null after construction throws IllegalArgumentException
        // before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'beforeSentDt' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.beforeSentDtColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasMoreMessages() {
        // Reads the boolean column; a primitive has no null case, so no null handling is needed.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasMoreMessagesColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$hasMoreMessages(boolean value) {
        // No null check exists for a primitive boolean; otherwise this follows the same
        // construction rules as the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasMoreMessagesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasMoreMessagesColKey, value);
    }

    /**
     * Describes the TopicTrackDao table with five persisted and no computed properties. The three
     * flags after each type are primary key, indexed and required: reference is the required
     * string primary key, the other three strings are required, and hasMoreMessages is a required
     * boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TopicTrackDao", 5, 0);
        builder.addPersistedProperty("reference", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("sponsor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("updatedSinceDt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("beforeSentDt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("hasMoreMessages", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; repeated calls return the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column map for the given schema; use it only with rows of the Realm that
     * schema came from.
     */
    public static TopicTrackDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopicTrackDaoColumnInfo(schemaInfo);
    }

    /**
     * Writes one object as a new row through native calls, records object to key in cache and
     * returns the key. An unfrozen proxy already bound to a Realm with the same path is not
     * rewritten: its current key comes back and cache is left alone. Null string fields are
     * skipped, so those columns keep the new row's initial value.
     */
    public static long insert(Realm realm, com.syrira.realgreen.messaging.data.TopicTrackDao object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        long tableNativePtr = table.getNativePtr();
        TopicTrackDaoColumnInfo columnInfo = (TopicTrackDaoColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        // Despite its name, this holds the column key of the reference primary key, not a
        // position.
        long primaryKeyColumnIndex = columnInfo.referenceColKey;
        String realmGet$reference = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$reference();
        long rowIndex = Table.NO_MATCH;
        // A null reference skips the lookup, so rowIndex stays NO_MATCH and the row is created
        // with a null key.
        if (realmGet$reference != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$reference);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$reference);
        } else {
            // An existing row with the same reference is a conflict for a plain insert; this
            // raises the duplicate primary key error, so the writes below never run for it.
            Table.throwDuplicatePrimaryKeyException(realmGet$reference);
        }
        // The cache entry is made before the fields are written; the stored value is the new row's
        // object key.
        cache.put(object, rowIndex);
        String realmGet$sponsor = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$sponsor();
        if (realmGet$sponsor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorColKey, rowIndex, realmGet$sponsor, false);
        }
        String realmGet$updatedSinceDt = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$updatedSinceDt();
        if (realmGet$updatedSinceDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedSinceDtColKey, rowIndex, realmGet$updatedSinceDt, false);
        }
        String realmGet$beforeSentDt = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$beforeSentDt();
        if (realmGet$beforeSentDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beforeSentDtColKey, rowIndex, realmGet$beforeSentDt, false);
        }
        // Written unconditionally because a primitive has no null case; false in the last argument
        // marks it as an explicit value, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMoreMessagesColKey, rowIndex, ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$hasMoreMessages(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator under the same rules as the single insert, but
     * resolves table, pointer and column keys once for the whole batch. Nothing is returned;
     * callers read the keys from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        long tableNativePtr = table.getNativePtr();
        TopicTrackDaoColumnInfo columnInfo = (TopicTrackDaoColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        long primaryKeyColumnIndex = columnInfo.referenceColKey;
        com.syrira.realgreen.messaging.data.TopicTrackDao object = null;
        while (objects.hasNext()) {
            object = (com.syrira.realgreen.messaging.data.TopicTrackDao) objects.next();
            // Objects already in cache are skipped, so an instance that appears twice in the
            // iterator, or was written earlier with the same cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already in this Realm is only recorded under its current key;
                        // its row is not touched.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String realmGet$reference = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$reference();
                long rowIndex = Table.NO_MATCH;
                if (realmGet$reference != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$reference);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$reference);
                } else {
                    // As in the single insert, a repeated reference raises the duplicate primary
                    // key error and stops the batch at this object.
                    Table.throwDuplicatePrimaryKeyException(realmGet$reference);
                }
                cache.put(object, rowIndex);
                String realmGet$sponsor = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$sponsor();
                if (realmGet$sponsor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorColKey, rowIndex, realmGet$sponsor, false);
                }
                String realmGet$updatedSinceDt = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$updatedSinceDt();
                if (realmGet$updatedSinceDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedSinceDtColKey, rowIndex, realmGet$updatedSinceDt, false);
                }
                String realmGet$beforeSentDt = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$beforeSentDt();
                if (realmGet$beforeSentDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beforeSentDtColKey, rowIndex, realmGet$beforeSentDt, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMoreMessagesColKey, rowIndex, ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$hasMoreMessages(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the same reference is reused and overwritten instead
     * of raising an error, and every column is written. For example, if a row keyed "a" exists and
     * the object has sponsor null, the same row is targeted and nativeSetNull is called for
     * sponsor rather than leaving the old value.
     */
    public static long insertOrUpdate(Realm realm, com.syrira.realgreen.messaging.data.TopicTrackDao object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        long tableNativePtr = table.getNativePtr();
        TopicTrackDaoColumnInfo columnInfo = (TopicTrackDaoColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        long primaryKeyColumnIndex = columnInfo.referenceColKey;
        String realmGet$reference = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$reference();
        long rowIndex = Table.NO_MATCH;
        if (realmGet$reference != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$reference);
        }
        // Only a missing row is created; when the lookup found one, its key is kept and the writes
        // below overwrite that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$reference);
        }
        cache.put(object, rowIndex);
        String realmGet$sponsor = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$sponsor();
        if (realmGet$sponsor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorColKey, rowIndex, realmGet$sponsor, false);
        } else {
            // Null is written explicitly here, unlike insert, so an update does not leave a value
            // the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorColKey, rowIndex, false);
        }
        String realmGet$updatedSinceDt = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$updatedSinceDt();
        if (realmGet$updatedSinceDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedSinceDtColKey, rowIndex, realmGet$updatedSinceDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedSinceDtColKey, rowIndex, false);
        }
        String realmGet$beforeSentDt = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$beforeSentDt();
        if (realmGet$beforeSentDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beforeSentDtColKey, rowIndex, realmGet$beforeSentDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beforeSentDtColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMoreMessagesColKey, rowIndex, ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$hasMoreMessages(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column keys are resolved once, then each object gets
     * the same cache skip, same-Realm shortcut, find-or-create by reference and full overwrite.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        long tableNativePtr = table.getNativePtr();
        TopicTrackDaoColumnInfo columnInfo = (TopicTrackDaoColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        long primaryKeyColumnIndex = columnInfo.referenceColKey;
        com.syrira.realgreen.messaging.data.TopicTrackDao object = null;
        while (objects.hasNext()) {
            object = (com.syrira.realgreen.messaging.data.TopicTrackDao) objects.next();
            // A source already present in cache was handled earlier with this cache, so it is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String realmGet$reference = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$reference();
                long rowIndex = Table.NO_MATCH;
                if (realmGet$reference != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$reference);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Created only when no row has this reference; otherwise the found key is
                    // reused and overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$reference);
                }
                cache.put(object, rowIndex);
                String realmGet$sponsor = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$sponsor();
                if (realmGet$sponsor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorColKey, rowIndex, realmGet$sponsor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sponsorColKey, rowIndex, false);
                }
                String realmGet$updatedSinceDt = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$updatedSinceDt();
                if (realmGet$updatedSinceDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedSinceDtColKey, rowIndex, realmGet$updatedSinceDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedSinceDtColKey, rowIndex, false);
                }
                String realmGet$beforeSentDt = ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$beforeSentDt();
                if (realmGet$beforeSentDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beforeSentDtColKey, rowIndex, realmGet$beforeSentDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beforeSentDtColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMoreMessagesColKey, rowIndex, ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$hasMoreMessages(), false);
            }
        }
    }

    /**
     * Builds an unmanaged TopicTrackDao holding the values of realmObject, using cache to keep one
     * copy per source across a graph walk. A call deeper than maxDepth, or with a null source,
     * yields null; for example, maxDepth 0 copies a top-level object at depth 0 but returns null
     * at depth 1.
     */
    public static com.syrira.realgreen.messaging.data.TopicTrackDao createDetachedCopy(com.syrira.realgreen.messaging.data.TopicTrackDao realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.syrira.realgreen.messaging.data.TopicTrackDao unmanagedObject;
        // First visit: a new plain model object is registered with the depth it was reached at,
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.syrira.realgreen.messaging.data.TopicTrackDao();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, cached minDepth 1 and currentDepth 2 return the cached copy
                // unchanged.
                return (com.syrira.realgreen.messaging.data.TopicTrackDao) cachedObject.object;
            }
            // Reached shallower than before, e.g. minDepth 3 now seen at depth 1: the same object
            // is refilled and minDepth lowered to 1, so later visits at depth 1 or more reuse it.
            unmanagedObject = (com.syrira.realgreen.messaging.data.TopicTrackDao) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) unmanagedObject).realmSet$reference(((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) realmObject).realmGet$reference());
        ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) unmanagedObject).realmSet$sponsor(((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) realmObject).realmGet$sponsor());
        ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) unmanagedObject).realmSet$updatedSinceDt(((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) realmObject).realmGet$updatedSinceDt());
        ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) unmanagedObject).realmSet$beforeSentDt(((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) realmObject).realmGet$beforeSentDt());
        ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) unmanagedObject).realmSet$hasMoreMessages(((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) realmObject).realmGet$hasMoreMessages());

        // All five fields are scalars and copied at whatever depth is allowed; the setters called
        // are those of the plain model class, not this proxy's.
        return unmanagedObject;
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true, a row whose
     * reference matches the JSON string is bound to a new proxy; otherwise, or if none matched, a
     * new object is created with the JSON reference as key. Only keys present in the JSON are
     * applied afterwards, so absent keys leave current or initial values in place.
     */
    public static com.syrira.realgreen.messaging.data.TopicTrackDao createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com.syrira.realgreen.messaging.data.TopicTrackDao obj = null;
        if (update) {
            Table table = realm.getTable(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
            TopicTrackDaoColumnInfo columnInfo = (TopicTrackDaoColumnInfo) realm.getSchema().getColumnInfo(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
            long pkColumnKey = columnInfo.referenceColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true for both an absent and a JSON null reference, so either skips the
            // lookup and leaves rowIndex at NO_MATCH for the creation branch below.
            if (!json.isNull("reference")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("reference"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is built under the thread's object context, and finally clears it even
                // if construction throws, so the next proxy on this thread does not see this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.syrira.realgreen.messaging.data.TopicTrackDao.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creation path: the reference key must be present; a JSON null creates an object with a
        // null primary key, and a missing key throws.
        if (obj == null) {
            if (json.has("reference")) {
                if (json.isNull("reference")) {
                    obj = (io.realm.com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy) realm.createObjectInternal(com.syrira.realgreen.messaging.data.TopicTrackDao.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy) realm.createObjectInternal(com.syrira.realgreen.messaging.data.TopicTrackDao.class, json.getString("reference"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'reference'.");
            }
        }

        final com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface objProxy = (com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) obj;
        // The setters run on a constructed managed proxy, so a JSON null for sponsor,
        // updatedSinceDt or beforeSentDt reaches realmSet$ and throws IllegalArgumentException,
        // since those fields are required.
        if (json.has("sponsor")) {
            if (json.isNull("sponsor")) {
                objProxy.realmSet$sponsor(null);
            } else {
                objProxy.realmSet$sponsor((String) json.getString("sponsor"));
            }
        }
        if (json.has("updatedSinceDt")) {
            if (json.isNull("updatedSinceDt")) {
                objProxy.realmSet$updatedSinceDt(null);
            } else {
                objProxy.realmSet$updatedSinceDt((String) json.getString("updatedSinceDt"));
            }
        }
        if (json.has("beforeSentDt")) {
            if (json.isNull("beforeSentDt")) {
                objProxy.realmSet$beforeSentDt(null);
            } else {
                objProxy.realmSet$beforeSentDt((String) json.getString("beforeSentDt"));
            }
        }
        // A null hasMoreMessages is refused here, as the primitive setter cannot receive null.
        if (json.has("hasMoreMessages")) {
            if (json.isNull("hasMoreMessages")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasMoreMessages' to null.");
            } else {
                // getBoolean throws JSONException for a value it cannot read as a boolean, leaving
                // fields set above already written.
                objProxy.realmSet$hasMoreMessages((boolean) json.getBoolean("hasMoreMessages"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain TopicTrackDao, then copies it into the
     * Realm with copyToRealm and returns the managed result. Names can come in any order; unknown
     * names are skipped.
     */
    public static com.syrira.realgreen.messaging.data.TopicTrackDao createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.syrira.realgreen.messaging.data.TopicTrackDao obj = new com.syrira.realgreen.messaging.data.TopicTrackDao();
        final com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface objProxy = (com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("reference")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a JSON number and returns its text, so "reference":
                    // 12 becomes the string "12".
                    objProxy.realmSet$reference((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on; otherwise the reader would
                    // still sit on the value when nextName is called next.
                    reader.skipValue();
                    objProxy.realmSet$reference(null);
                }
                // Set even for a null reference, so {"reference": null} passes the presence check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sponsor")) {
                if (reader.peek() != JsonToken.NULL) {
                    // As with reference, a numeric JSON value is read as its text, e.g. 7 becomes
                    // "7".
                    objProxy.realmSet$sponsor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sponsor(null);
                }
            } else if (name.equals("updatedSinceDt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedSinceDt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedSinceDt(null);
                }
            } else if (name.equals("beforeSentDt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$beforeSentDt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$beforeSentDt(null);
                }
            } else if (name.equals("hasMoreMessages")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws IllegalStateException for a token that is not a JSON
                    // boolean, such as the string "true".
                    objProxy.realmSet$hasMoreMessages((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, leaving the reader just past
                    // this value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasMoreMessages' to null.");
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing reference is detected only after the entire object was read, so the reader is
        // already past it when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'reference'.");
        }
        // The plain object becomes managed only here; no row exists before this call.
        return realm.copyToRealm(obj);
    }

    private static com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The row and this Realm's TopicTrackDao column keys go into the thread's context, the
        // constructor picks them up through realm$injectObjectContext, and clear empties the
        // context for the next object.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.syrira.realgreen.messaging.data.TopicTrackDao.class), false, Collections.<String>emptyList());
        io.realm.com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy obj = new io.realm.com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an object into a managed TopicTrackDao in realm. An unfrozen proxy from the same path
     * is returned unchanged; one from another thread's Realm is rejected. A source already handled
     * in this operation returns its cached proxy. With update true and a row matching its
     * reference, that row is overwritten by update; otherwise copy creates a new row.
     */
    public static com.syrira.realgreen.messaging.data.TopicTrackDao copyOrUpdate(Realm realm, TopicTrackDaoColumnInfo columnInfo, com.syrira.realgreen.messaging.data.TopicTrackDao object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object is tied to its Realm's thread, so a proxy from another thread
                // is refused before any field is read.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here, so no copy is made and
                // the same instance comes back.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.syrira.realgreen.messaging.data.TopicTrackDao) cachedRealmObject;
        }

        com.syrira.realgreen.messaging.data.TopicTrackDao realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
            long pkColumnKey = columnInfo.referenceColKey;
            // Looks up the source's reference in the primary key column; a match turns this call
            // into an overwrite of that row.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) object).realmGet$reference());
            if (rowIndex == Table.NO_MATCH) {
                // No row with this reference: copy creates one instead, receiving update
                // unchanged.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy();
                    // Cached before update runs, so a later visit to the same source in this
                    // operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all five source fields and returns a proxy bound to it. A source
     * already in cache returns the proxy made for it earlier, so the same instance copied twice in
     * one operation yields a single row.
     */
    public static com.syrira.realgreen.messaging.data.TopicTrackDao copy(Realm realm, TopicTrackDaoColumnInfo columnInfo, com.syrira.realgreen.messaging.data.TopicTrackDao newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.syrira.realgreen.messaging.data.TopicTrackDao) cachedRealmObject;
        }

        com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface realmObjectSource = (com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        // The builder collects the values and writes them only when createNewObject runs, so the
        // table is not touched until all five are added.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.referenceColKey, realmObjectSource.realmGet$reference());
        builder.addString(columnInfo.sponsorColKey, realmObjectSource.realmGet$sponsor());
        builder.addString(columnInfo.updatedSinceDtColKey, realmObjectSource.realmGet$updatedSinceDt());
        builder.addString(columnInfo.beforeSentDtColKey, realmObjectSource.realmGet$beforeSentDt());
        builder.addBoolean(columnInfo.hasMoreMessagesColKey, realmObjectSource.realmGet$hasMoreMessages());

        // Create the underlying object and cache it
        com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, letting copyOrUpdate and later copy calls return this proxy
        // for the same source.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, the primary key
     * included, and returns realmObject itself. When reached from copyOrUpdate, the reference
     * written is the one that matched the row, so the key stays the same.
     */
    static com.syrira.realgreen.messaging.data.TopicTrackDao update(Realm realm, TopicTrackDaoColumnInfo columnInfo, com.syrira.realgreen.messaging.data.TopicTrackDao realmObject, com.syrira.realgreen.messaging.data.TopicTrackDao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface realmObjectTarget = (com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) realmObject;
        com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface realmObjectSource = (com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.syrira.realgreen.messaging.data.TopicTrackDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.referenceColKey, realmObjectSource.realmGet$reference());
        builder.addString(columnInfo.sponsorColKey, realmObjectSource.realmGet$sponsor());
        builder.addString(columnInfo.updatedSinceDtColKey, realmObjectSource.realmGet$updatedSinceDt());
        builder.addString(columnInfo.beforeSentDtColKey, realmObjectSource.realmGet$beforeSentDt());
        builder.addBoolean(columnInfo.hasMoreMessagesColKey, realmObjectSource.realmGet$hasMoreMessages());
        // All collected values are applied to the existing row in this one call; nothing is
        // written while the builder is being filled.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.isValid fails, for example after the object was deleted, the row is not
        // read and this fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like TopicTrackDao =
        // proxy[{reference:a},{sponsor:b},{updatedSinceDt:c},{beforeSentDt:d},{hasMoreMessages:true}];
        // each string getter runs twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("TopicTrackDao = proxy[");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsor:");
        stringBuilder.append(realmGet$sponsor() != null ? realmGet$sponsor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedSinceDt:");
        stringBuilder.append(realmGet$updatedSinceDt() != null ? realmGet$updatedSinceDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beforeSentDt:");
        stringBuilder.append(realmGet$beforeSentDt() != null ? realmGet$beforeSentDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMoreMessages:");
        stringBuilder.append(realmGet$hasMoreMessages());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives library code the Realm and row bound to this proxy; null if
        // realm$injectObjectContext has not run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes only the Realm path, table name and object key, a subset of what equals compares,
        // so equal proxies always hash alike and field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // result = 31 * (31 * (31 * 17 + pathHash) + tableHash) + foldedKey.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits by XOR of its halves: key 5 gives 5, and key 2^32 gives
        // 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when they share Realm path, frozen state, Realm version, table
        // name and object key; a frozen and a live proxy of the same row are not equal.
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so a plain unmanaged TopicTrackDao is never equal to a
        // proxy.
        if (getClass() != o.getClass()) return false;

        com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy aTopicTrackDao = (com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxy)o;

        BaseRealm otherRealm = aTopicTrackDao.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen proxies of the same row taken at different Realm versions compare unequal
        // here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTopicTrackDao.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With path, state, version and table equal, the object key alone decides equality.
        return proxyState.getRow$realm().getObjectKey() == aTopicTrackDao.proxyState.getRow$realm().getObjectKey();
    }

    public static String getSimpleClassName() {
        // The internal class name, the same string used for the schema and column lookups above.
        return "TopicTrackDao";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the same internal name as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "TopicTrackDao";
    }
}
