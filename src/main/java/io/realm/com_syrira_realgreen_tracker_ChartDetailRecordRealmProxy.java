/*
 * Binds ChartDetailRecord objects to rows of a Realm table of that name. The table has an integer
 * primary key "id", eleven nullable string or long columns and one required boolean. Each accessor
 * reads or writes its row through a ProxyState and a table of column keys. Both are taken from the
 * thread-local object context, so each path in this file that makes a proxy sets that context,
 * calls the constructor and then clears it. Static helpers bring data in from JSON objects, JSON
 * streams and plain unmanaged objects, and look up existing rows by primary key to choose between
 * create, update and a duplicate-key error. createDetachedCopy does the reverse and copies a row's
 * values into a new unmanaged object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.syrira.realgreen.tracker.ChartDetailRecord;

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
 * Proxy subclass of ChartDetailRecord. Every realmGet$ and realmSet$ override goes to the bound
 * row instead of Java fields. Every getter calls checkIfValid first, and so do the setters once
 * construction is finished, so using a proxy whose realm is closed or on another thread fails
 * before the row is touched.
 */
@SuppressWarnings("all")
public class com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy extends ChartDetailRecord
    implements RealmObjectProxy, com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface {

  /**
   * Holds the native column key for each of the 13 persisted properties, looked up by name in the
   * live schema. Accessors and static helpers index rows by these keys rather than by name, so one
   * instance is resolved per schema and then shared.
   */
  static final class ChartDetailRecordColumnInfo extends ColumnInfo {
    /**
     * Key of the primary key column. Every lookup by id in this file (findFirstLong,
     * findFirstNull, nativeFindFirstInt, nativeFindFirstNull) searches this column.
     */
    long idColKey;
    long trackerTypeColKey;
    long displayUnitColKey;
    long fromDateColKey;
    long toDateColKey;
    long insightHeaderColKey;
    long insightTextColKey;
    long periodColKey;
    long lastUpdatedColKey;
    long pointsInternalColKey;
    long timeUnitColKey;
    long dateKeyColKey;
    long canBeShownColKey;

    /**
     * Passes 13 to the base as the column count, which has to agree with the number of
     * addColumnDetails calls below. Each call maps a Java field name to the same internal column
     * name and returns that column's key in the "ChartDetailRecord" object schema.
     */
    ChartDetailRecordColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChartDetailRecord");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.trackerTypeColKey = addColumnDetails("trackerType", "trackerType", objectSchemaInfo);
      this.displayUnitColKey = addColumnDetails("displayUnit", "displayUnit", objectSchemaInfo);
      this.fromDateColKey = addColumnDetails("fromDate", "fromDate", objectSchemaInfo);
      this.toDateColKey = addColumnDetails("toDate", "toDate", objectSchemaInfo);
      this.insightHeaderColKey = addColumnDetails("insightHeader", "insightHeader", objectSchemaInfo);
      this.insightTextColKey = addColumnDetails("insightText", "insightText", objectSchemaInfo);
      this.periodColKey = addColumnDetails("period", "period", objectSchemaInfo);
      this.lastUpdatedColKey = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
      this.pointsInternalColKey = addColumnDetails("pointsInternal", "pointsInternal", objectSchemaInfo);
      this.timeUnitColKey = addColumnDetails("timeUnit", "timeUnit", objectSchemaInfo);
      this.dateKeyColKey = addColumnDetails("dateKey", "dateKey", objectSchemaInfo);
      this.canBeShownColKey = addColumnDetails("canBeShown", "canBeShown", objectSchemaInfo);
    }

    /**
     * Builds a copy with the given mutability. The base constructor receives src first, then
     * copy(src, this) fills in this subclass's own key fields, which the base cannot know about.
     */
    ChartDetailRecordColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance rather than this, so keys changed later on the copy do not alter the
     * source.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ChartDetailRecordColumnInfo(this, mutable);
    }

    /**
     * Casts both sides to this subclass, so a ColumnInfo of another model type fails here with
     * ClassCastException. A column added to ChartDetailRecordColumnInfo also needs a line here, or
     * copies keep that key at its default of zero.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ChartDetailRecordColumnInfo src = (ChartDetailRecordColumnInfo) rawSrc;
      final ChartDetailRecordColumnInfo dst = (ChartDetailRecordColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.trackerTypeColKey = src.trackerTypeColKey;
      dst.displayUnitColKey = src.displayUnitColKey;
      dst.fromDateColKey = src.fromDateColKey;
      dst.toDateColKey = src.toDateColKey;
      dst.insightHeaderColKey = src.insightHeaderColKey;
      dst.insightTextColKey = src.insightTextColKey;
      dst.periodColKey = src.periodColKey;
      dst.lastUpdatedColKey = src.lastUpdatedColKey;
      dst.pointsInternalColKey = src.pointsInternalColKey;
      dst.timeUnitColKey = src.timeUnitColKey;
      dst.dateKeyColKey = src.dateKeyColKey;
      dst.canBeShownColKey = src.canBeShownColKey;
    }
  }

  /**
   * Built once when the class is initialised and handed to every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy whose
   * context was never injected throws NullPointerException on first use.
   */
  private ChartDetailRecordColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this proxy. equals, hashCode
   * and realmGet$proxyState expose the same state to other code.
   */
  private ProxyState<ChartDetailRecord> proxyState;

  /**
   * Expects proxyState to be non-null here, which means realm$injectObjectContext must already
   * have run while the thread-local context held the target row. Marking construction finished
   * switches every setter from its construction branch to the normal write path, so values set
   * before this point follow the default-value rules.
   */
  com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column keys, default-value setting and excluded fields out of the
   * thread-local context. The early return makes a second call a no-op, so a proxy already bound
   * to a row is never rebound. The data comes from the context, so this has to run while a
   * caller's set(...) is in effect and before its clear().
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ChartDetailRecordColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ChartDetailRecord>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Returns null for a null primary key rather than 0. A stored long is narrowed to int by the
   * cast, so only values in int range come back unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  /**
   * During construction the value is dropped, and the row keeps the key it was created with. After
   * construction any call throws RealmException once the realm check passes, even with the current
   * value, because the key stays fixed for the life of the row.
   */
  @Override
  public void realmSet$id(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();

      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Returns the stored string, or null for a null cell, with no conversion. The same holds for
   * every string getter in this class.
   */
  @Override
  public String realmGet$trackerType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.trackerTypeColKey);
  }

  /**
   * All the nullable setters follow this pattern. During construction the value is ignored unless
   * the context accepted default values. If it did, the value is written through the table by
   * object key with the last argument true, which marks it as a default value. After construction
   * the realm is validated, and null is stored as a null cell rather than an empty string.
   */
  @Override
  public void realmSet$trackerType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.trackerTypeColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.trackerTypeColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    // Validation happens only on the post-construction path. During construction the realm check
    // is skipped, and the row is written directly.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.trackerTypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.trackerTypeColKey, value);
  }

  @Override
  public String realmGet$displayUnit() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.displayUnitColKey);
  }

  /**
   * Same construction and null rules as realmSet$trackerType, applied to the displayUnit column.
   */
  @Override
  public void realmSet$displayUnit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.displayUnitColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.displayUnitColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.displayUnitColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.displayUnitColKey, value);
  }

  @Override
  public String realmGet$fromDate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.fromDateColKey);
  }

  /**
   * Same rules as the other string setters. The value is stored as given, with no date parsing or
   * format check.
   */
  @Override
  public void realmSet$fromDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.fromDateColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.fromDateColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fromDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.fromDateColKey, value);
  }

  @Override
  public String realmGet$toDate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.toDateColKey);
  }

  /**
   * Same rules as realmSet$fromDate, for toDate. No ordering between fromDate and toDate is
   * enforced here.
   */
  @Override
  public void realmSet$toDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.toDateColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.toDateColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.toDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.toDateColKey, value);
  }

  @Override
  public String realmGet$insightHeader() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.insightHeaderColKey);
  }

  /**
   * Same construction and null rules as the other string setters, for insightHeader.
   */
  @Override
  public void realmSet$insightHeader(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.insightHeaderColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.insightHeaderColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.insightHeaderColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.insightHeaderColKey, value);
  }

  @Override
  public String realmGet$insightText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.insightTextColKey);
  }

  /**
   * Same rules again, for insightText. Any string length accepted by the row is stored unchanged.
   */
  @Override
  public void realmSet$insightText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.insightTextColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.insightTextColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.insightTextColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.insightTextColKey, value);
  }

  @Override
  public String realmGet$period() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.periodColKey);
  }

  /**
   * Same rules, for period. The value is not checked against any fixed set of strings.
   */
  @Override
  public void realmSet$period(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.periodColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.periodColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.periodColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.periodColKey, value);
  }

  /**
   * Uses a boxed Long so a null cell is returned as null instead of 0. Callers that unbox the
   * result must handle null themselves.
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
   * Same construction rules as the string setters, but with setLong instead of setString. A null
   * Long clears the cell, and any non-null value is stored as a 64-bit integer.
   */
  @Override
  public void realmSet$lastUpdated(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.lastUpdatedColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setLong(columnInfo.lastUpdatedColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastUpdatedColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.lastUpdatedColKey, value);
  }

  @Override
  public String realmGet$pointsInternal() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pointsInternalColKey);
  }

  /**
   * Same rules as the other string setters. The text is stored as one opaque string, with no
   * parsing into points.
   */
  @Override
  public void realmSet$pointsInternal(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.pointsInternalColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.pointsInternalColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pointsInternalColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.pointsInternalColKey, value);
  }

  @Override
  public String realmGet$timeUnit() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.timeUnitColKey);
  }

  /**
   * Same rules, for timeUnit.
   */
  @Override
  public void realmSet$timeUnit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.timeUnitColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.timeUnitColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.timeUnitColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.timeUnitColKey, value);
  }

  @Override
  public String realmGet$dateKey() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dateKeyColKey);
  }

  /**
   * Same rules, for dateKey. This column is plain data and is not used for lookups anywhere in
   * this file.
   */
  @Override
  public void realmSet$dateKey(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.dateKeyColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.dateKeyColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateKeyColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dateKeyColKey, value);
  }

  /**
   * The column is required, so there is no null branch and the primitive is returned directly.
   */
  @Override
  public boolean realmGet$canBeShown() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canBeShownColKey);
  }

  /**
   * A primitive cannot be null, so unlike the other setters there is no setNull path. The
   * construction rules are otherwise the same.
   */
  @Override
  public void realmSet$canBeShown(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
        row$realm.getTable().setBoolean(columnInfo.canBeShownColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.canBeShownColKey, value);
  }

  /**
   * Describes the table this proxy expects: class name, 13 persisted properties and 0 computed
   * ones. The three flags after each type are primary key, indexed and required. So id is the
   * indexed, nullable primary key, canBeShown is the only required column, and every other column
   * may hold null. The names and count here have to agree with ChartDetailRecordColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChartDetailRecord", 13, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
    builder.addPersistedProperty("trackerType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("displayUnit", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fromDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("toDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("insightHeader", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("insightText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("period", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastUpdated", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("pointsInternal", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("timeUnit", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dateKey", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("canBeShown", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class initialisation rather than building a new
   * description on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given live schema. The result is what accessors later receive
   * through the object context.
   */
  public static ChartDetailRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ChartDetailRecordColumnInfo(schemaInfo);
  }

  /**
   * Must match the name passed to the schema builder and to getObjectSchemaInfo, since all three
   * refer to the same table.
   */
  public static String getSimpleClassName() {
    return "ChartDetailRecord";
  }

  /**
   * Exposes the same internal table name as a constant, for code that needs it without calling a
   * method.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ChartDetailRecord";
  }

  /**
   * With update true, an existing row whose id matches the JSON id is reused (a JSON null id
   * matches a row whose key is null). Otherwise a new object is created with the JSON id. Only
   * keys present in the JSON are written, so absent keys leave an existing row's values as they
   * were. Example: {"id":5,"period":null} with update true and an existing row 5 clears that row's
   * period and keeps every other column.
   */
  @SuppressWarnings("cast")
  public static ChartDetailRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Empty list, so when a new object is created no property is excluded.
    final List<String> excludeFields = Collections.<String> emptyList();
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(ChartDetailRecord.class);
      ChartDetailRecordColumnInfo columnInfo = (ChartDetailRecordColumnInfo) realm.getSchema().getColumnInfo(ChartDetailRecord.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // A JSON null id searches for the row whose key is null. Any other value is read as a long
      // and searched in the key column, which gives NO_MATCH when no row has it.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // Loads the found row into the thread-local context so the constructor below binds the new
        // proxy to it. The default-value flag is false.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChartDetailRecord.class), false, Collections.<String> emptyList());
          obj = new com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy();
        } finally {
          // Clears the context in finally, even if construction throws, so the row does not carry
          // over into the next proxy made on this thread.
          objectContext.clear();
        }
      }
    }
    // Reached when no row was reused, either because update is false or because nothing matched. A
    // missing "id" key throws before anything is created. An explicit JSON null creates the object
    // with a null primary key.
    if (obj == null) {
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        obj = (io.realm.com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy) realm.createObjectInternal(ChartDetailRecord.class, null, true, excludeFields);
      } else {
        obj = (io.realm.com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy) realm.createObjectInternal(ChartDetailRecord.class, json.getInt("id"), true, excludeFields);
      }
    }

    // Each field follows three cases. An absent key leaves the column as it is, a JSON null stores
    // null, and any other value is read with getString and stored.
    if (json.has("trackerType")) {
      if (json.isNull("trackerType")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$trackerType(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$trackerType((String) json.getString("trackerType"));
      }
    }
    if (json.has("displayUnit")) {
      if (json.isNull("displayUnit")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$displayUnit(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$displayUnit((String) json.getString("displayUnit"));
      }
    }
    if (json.has("fromDate")) {
      if (json.isNull("fromDate")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$fromDate(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$fromDate((String) json.getString("fromDate"));
      }
    }
    if (json.has("toDate")) {
      if (json.isNull("toDate")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$toDate(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$toDate((String) json.getString("toDate"));
      }
    }
    if (json.has("insightHeader")) {
      if (json.isNull("insightHeader")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$insightHeader(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$insightHeader((String) json.getString("insightHeader"));
      }
    }
    if (json.has("insightText")) {
      if (json.isNull("insightText")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$insightText(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$insightText((String) json.getString("insightText"));
      }
    }
    if (json.has("period")) {
      if (json.isNull("period")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$period(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$period((String) json.getString("period"));
      }
    }
    // Read with getLong. A JSON value that cannot be read as a long makes getLong throw
    // JSONException, which propagates out of this method.
    if (json.has("lastUpdated")) {
      if (json.isNull("lastUpdated")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$lastUpdated(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$lastUpdated((long) json.getLong("lastUpdated"));
      }
    }
    if (json.has("pointsInternal")) {
      if (json.isNull("pointsInternal")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$pointsInternal(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$pointsInternal((String) json.getString("pointsInternal"));
      }
    }
    if (json.has("timeUnit")) {
      if (json.isNull("timeUnit")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$timeUnit(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$timeUnit((String) json.getString("timeUnit"));
      }
    }
    if (json.has("dateKey")) {
      if (json.isNull("dateKey")) {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$dateKey(null);
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$dateKey((String) json.getString("dateKey"));
      }
    }
    // A JSON null throws IllegalArgumentException. By then the earlier fields have already been
    // written to obj. An absent key leaves the column's current value.
    if (json.has("canBeShown")) {
      if (json.isNull("canBeShown")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'canBeShown' to null.");
      } else {
        ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj).realmSet$canBeShown((boolean) json.getBoolean("canBeShown"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into a new unmanaged ChartDetailRecord, then hands it to copyToRealm. No
   * existing row is looked up by id on this path. Keys may come in any order, and a repeated key
   * overwrites the earlier value because the last setter call wins.
   */
  @SuppressWarnings("cast")
  public static ChartDetailRecord createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Records whether the "id" name appeared at all. An explicit null id still counts as present.
    boolean jsonHasPrimaryKey = false;
    final ChartDetailRecord obj = new ChartDetailRecord();
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface objProxy = (com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((int) reader.nextInt());
        } else {
          // skipValue consumes the null token so the reader moves on to the next name. Without it,
          // the next nextName call would find a value instead of a name.
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        // Set in both branches, so a null id satisfies the check after the loop.
        jsonHasPrimaryKey = true;
      } else if (name.equals("trackerType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$trackerType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$trackerType(null);
        }
      } else if (name.equals("displayUnit")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$displayUnit((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$displayUnit(null);
        }
      } else if (name.equals("fromDate")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$fromDate((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$fromDate(null);
        }
      } else if (name.equals("toDate")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$toDate((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$toDate(null);
        }
      } else if (name.equals("insightHeader")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$insightHeader((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$insightHeader(null);
        }
      } else if (name.equals("insightText")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$insightText((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$insightText(null);
        }
      } else if (name.equals("period")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$period((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$period(null);
        }
      } else if (name.equals("lastUpdated")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextLong accepts JSON numbers and numeric strings that fit in a long. Other tokens
          // make it throw.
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
      } else if (name.equals("timeUnit")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$timeUnit((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$timeUnit(null);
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
          // nextBoolean accepts only a JSON boolean token. A string such as "true" makes it throw.
          objProxy.realmSet$canBeShown((boolean) reader.nextBoolean());
        } else {
          // The null is consumed first, then IllegalArgumentException is thrown. No object is
          // copied into the realm, since copyToRealm is never reached.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'canBeShown' to null.");
        }
      } else {
        // Names that are not model fields are skipped along with their whole value, including
        // nested objects or arrays, so extra keys do not stop parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after endObject, so a missing id is reported only once the whole object has
    // been read. Example: {"period":"week"} is consumed completely, then throws.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealm(obj);
  }

  /**
   * Binds a fresh proxy to row through the thread-local context, with default values off and no
   * excluded fields. It then clears the context so later proxies on this thread do not pick up
   * this row.
   */
  private static com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Default values are not applied to the new proxy
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChartDetailRecord.class), false, Collections.<String> emptyList());
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy obj = new com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the input unchanged when it is already a live object of this realm file. It throws
   * when the input belongs to a realm on another thread. Frozen objects skip these checks and are
   * copied. cache maps each source object to its managed result, so one source gives one row
   * within a call. With update true and a row holding the same id, that row is overwritten through
   * update. Otherwise copy creates a new row.
   */
  public static ChartDetailRecord copyOrUpdate(Realm realm, ChartDetailRecordColumnInfo columnInfo,
      ChartDetailRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so an object of the same file opened on
        // another thread is rejected rather than returned.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is checked after the ownership checks, so a source seen earlier in the same import
    // returns the proxy made then instead of creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ChartDetailRecord) cachedRealmObject;
    }

    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ChartDetailRecord.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      Number value = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id();
      // A null id searches for the row whose key is null. Any other id is widened to long for the
      // search.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
      }
      if (rowIndex == Table.NO_MATCH) {
        // No matching row, so the call falls back to copy. The original update flag is still
        // passed on to copy.
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy();
          // The source is cached before update runs, so any later lookup of the same source during
          // this import returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Picks update when a row was found and copy otherwise. Both return the managed object for the
    // source.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Returns the cached result if there is one. Otherwise it collects every column value, including
   * the id and any nulls, into an OsObjectBuilder with the given import flags and creates the row
   * in one step. It then wraps the row in a proxy and caches it under the source object.
   */
  public static ChartDetailRecord copy(Realm realm, ChartDetailRecordColumnInfo columnInfo,
      ChartDetailRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ChartDetailRecord) cachedRealmObject;
    }

    // The source is read only through the proxy interface, so it can be either an unmanaged
    // ChartDetailRecord or a proxy of another realm.
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) newObject;

    Table table = realm.getTable(ChartDetailRecord.class);
    // The import flags are passed to the builder and take effect when it writes the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.trackerTypeColKey, realmObjectSource.realmGet$trackerType());
    builder.addString(columnInfo.displayUnitColKey, realmObjectSource.realmGet$displayUnit());
    builder.addString(columnInfo.fromDateColKey, realmObjectSource.realmGet$fromDate());
    builder.addString(columnInfo.toDateColKey, realmObjectSource.realmGet$toDate());
    builder.addString(columnInfo.insightHeaderColKey, realmObjectSource.realmGet$insightHeader());
    builder.addString(columnInfo.insightTextColKey, realmObjectSource.realmGet$insightText());
    builder.addString(columnInfo.periodColKey, realmObjectSource.realmGet$period());
    builder.addInteger(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
    builder.addString(columnInfo.pointsInternalColKey, realmObjectSource.realmGet$pointsInternal());
    builder.addString(columnInfo.timeUnitColKey, realmObjectSource.realmGet$timeUnit());
    builder.addString(columnInfo.dateKeyColKey, realmObjectSource.realmGet$dateKey());
    builder.addBoolean(columnInfo.canBeShownColKey, realmObjectSource.realmGet$canBeShown());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // Wrapped through newProxyInstance, so the returned object reads and writes the new row
    // directly.
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes the object's values through native table calls and returns the row's object key,
   * without creating a proxy. An object already managed by this realm just returns its existing
   * key. If a row already has the same id, or a null id when this one's is null, a duplicate
   * primary key exception is thrown. Otherwise the row is created with its key, and the other
   * columns are filled afterwards.
   */
  public static long insert(Realm realm, ChartDetailRecord object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ChartDetailRecord.class);
    long tableNativePtr = table.getNativePtr();
    ChartDetailRecordColumnInfo columnInfo = (ChartDetailRecordColumnInfo) realm.getSchema().getColumnInfo(ChartDetailRecord.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      // The id is read again from the object here. By this point it is known to be non-null, so it
      // is unboxed for the native integer search.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id());
    } else {
      // Throws for an existing id, so this method never overwrites a row. insertOrUpdate is the
      // variant that reuses it.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Records source to row key before the columns are filled. The value stored is the row's
    // object key.
    cache.put(object, rowIndex);
    // Null values are skipped because the row was just created and still holds column defaults, so
    // only non-null values need writing.
    String realmGet$trackerType = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$trackerType();
    if (realmGet$trackerType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trackerTypeColKey, rowIndex, realmGet$trackerType, false);
    }
    String realmGet$displayUnit = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$displayUnit();
    if (realmGet$displayUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayUnitColKey, rowIndex, realmGet$displayUnit, false);
    }
    String realmGet$fromDate = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$fromDate();
    if (realmGet$fromDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, rowIndex, realmGet$fromDate, false);
    }
    String realmGet$toDate = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$toDate();
    if (realmGet$toDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, rowIndex, realmGet$toDate, false);
    }
    String realmGet$insightHeader = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$insightHeader();
    if (realmGet$insightHeader != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.insightHeaderColKey, rowIndex, realmGet$insightHeader, false);
    }
    String realmGet$insightText = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$insightText();
    if (realmGet$insightText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.insightTextColKey, rowIndex, realmGet$insightText, false);
    }
    String realmGet$period = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$period();
    if (realmGet$period != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowIndex, realmGet$period, false);
    }
    Long realmGet$lastUpdated = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$lastUpdated();
    if (realmGet$lastUpdated != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
    }
    String realmGet$pointsInternal = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$pointsInternal();
    if (realmGet$pointsInternal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pointsInternalColKey, rowIndex, realmGet$pointsInternal, false);
    }
    String realmGet$timeUnit = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$timeUnit();
    if (realmGet$timeUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeUnitColKey, rowIndex, realmGet$timeUnit, false);
    }
    String realmGet$dateKey = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$dateKey();
    if (realmGet$dateKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateKeyColKey, rowIndex, realmGet$dateKey, false);
    }
    // Written unconditionally because the value is a primitive and the column is required.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeShownColKey, rowIndex, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$canBeShown(), false);
    return rowIndex;
  }

  /**
   * Same per-object steps as the single insert, but the table, native pointer and column keys are
   * fetched once for the whole batch. Objects already in cache are skipped, so a source repeated
   * in the iterator is inserted once. Objects managed by this realm are only recorded with their
   * existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ChartDetailRecord.class);
    long tableNativePtr = table.getNativePtr();
    ChartDetailRecordColumnInfo columnInfo = (ChartDetailRecordColumnInfo) realm.getSchema().getColumnInfo(ChartDetailRecord.class);
    long pkColumnKey = columnInfo.idColKey;
    ChartDetailRecord object = null;
    while (objects.hasNext()) {
      object = (ChartDetailRecord) objects.next();
      // Objects already in cache are skipped entirely, so their columns are not written a second
      // time.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id());
        } else {
          // Throws at the first object whose id already has a row. Objects after it in the
          // iterator are not processed.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$trackerType = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$trackerType();
        if (realmGet$trackerType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.trackerTypeColKey, rowIndex, realmGet$trackerType, false);
        }
        String realmGet$displayUnit = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$displayUnit();
        if (realmGet$displayUnit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.displayUnitColKey, rowIndex, realmGet$displayUnit, false);
        }
        String realmGet$fromDate = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$fromDate();
        if (realmGet$fromDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, rowIndex, realmGet$fromDate, false);
        }
        String realmGet$toDate = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$toDate();
        if (realmGet$toDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, rowIndex, realmGet$toDate, false);
        }
        String realmGet$insightHeader = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$insightHeader();
        if (realmGet$insightHeader != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.insightHeaderColKey, rowIndex, realmGet$insightHeader, false);
        }
        String realmGet$insightText = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$insightText();
        if (realmGet$insightText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.insightTextColKey, rowIndex, realmGet$insightText, false);
        }
        String realmGet$period = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$period();
        if (realmGet$period != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowIndex, realmGet$period, false);
        }
        Long realmGet$lastUpdated = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
        }
        String realmGet$pointsInternal = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$pointsInternal();
        if (realmGet$pointsInternal != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pointsInternalColKey, rowIndex, realmGet$pointsInternal, false);
        }
        String realmGet$timeUnit = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$timeUnit();
        if (realmGet$timeUnit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.timeUnitColKey, rowIndex, realmGet$timeUnit, false);
        }
        String realmGet$dateKey = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$dateKey();
        if (realmGet$dateKey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dateKeyColKey, rowIndex, realmGet$dateKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeShownColKey, rowIndex, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$canBeShown(), false);
      }
    }
  }

  /**
   * Like the single insert, except a row with the same id is reused instead of rejected, and then
   * every column is overwritten with this object's values. The returned key is either the existing
   * row's or the new one's.
   */
  public static long insertOrUpdate(Realm realm, ChartDetailRecord object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ChartDetailRecord.class);
    long tableNativePtr = table.getNativePtr();
    ChartDetailRecordColumnInfo columnInfo = (ChartDetailRecordColumnInfo) realm.getSchema().getColumnInfo(ChartDetailRecord.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id());
    }
    // Cached after the lookup, so the recorded key is the existing row's when one matched.
    cache.put(object, rowIndex);
    String realmGet$trackerType = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$trackerType();
    if (realmGet$trackerType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trackerTypeColKey, rowIndex, realmGet$trackerType, false);
    } else {
      // Null is written explicitly because the row may already exist with an older value, and
      // skipping nulls as insert does would leave that value in place. Example: row id 3 holds
      // period "week", and inserting id 3 with a null period clears it.
      Table.nativeSetNull(tableNativePtr, columnInfo.trackerTypeColKey, rowIndex, false);
    }
    String realmGet$displayUnit = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$displayUnit();
    if (realmGet$displayUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayUnitColKey, rowIndex, realmGet$displayUnit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.displayUnitColKey, rowIndex, false);
    }
    String realmGet$fromDate = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$fromDate();
    if (realmGet$fromDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, rowIndex, realmGet$fromDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fromDateColKey, rowIndex, false);
    }
    String realmGet$toDate = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$toDate();
    if (realmGet$toDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, rowIndex, realmGet$toDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.toDateColKey, rowIndex, false);
    }
    String realmGet$insightHeader = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$insightHeader();
    if (realmGet$insightHeader != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.insightHeaderColKey, rowIndex, realmGet$insightHeader, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.insightHeaderColKey, rowIndex, false);
    }
    String realmGet$insightText = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$insightText();
    if (realmGet$insightText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.insightTextColKey, rowIndex, realmGet$insightText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.insightTextColKey, rowIndex, false);
    }
    String realmGet$period = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$period();
    if (realmGet$period != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowIndex, realmGet$period, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.periodColKey, rowIndex, false);
    }
    Long realmGet$lastUpdated = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$lastUpdated();
    if (realmGet$lastUpdated != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
    }
    String realmGet$pointsInternal = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$pointsInternal();
    if (realmGet$pointsInternal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pointsInternalColKey, rowIndex, realmGet$pointsInternal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pointsInternalColKey, rowIndex, false);
    }
    String realmGet$timeUnit = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$timeUnit();
    if (realmGet$timeUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeUnitColKey, rowIndex, realmGet$timeUnit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeUnitColKey, rowIndex, false);
    }
    String realmGet$dateKey = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$dateKey();
    if (realmGet$dateKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateKeyColKey, rowIndex, realmGet$dateKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateKeyColKey, rowIndex, false);
    }
    // Always written, so an updated row takes the source's boolean even when it is false.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeShownColKey, rowIndex, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$canBeShown(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. The table handles are fetched once, already-cached sources are
   * skipped, and each remaining object creates or overwrites the row for its id, with nulls
   * written explicitly.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ChartDetailRecord.class);
    long tableNativePtr = table.getNativePtr();
    ChartDetailRecordColumnInfo columnInfo = (ChartDetailRecordColumnInfo) realm.getSchema().getColumnInfo(ChartDetailRecord.class);
    long pkColumnKey = columnInfo.idColKey;
    ChartDetailRecord object = null;
    while (objects.hasNext()) {
      object = (ChartDetailRecord) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row. A match is reused silently, so duplicates in the
        // iterator end with the last object's values.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$trackerType = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$trackerType();
        if (realmGet$trackerType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.trackerTypeColKey, rowIndex, realmGet$trackerType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.trackerTypeColKey, rowIndex, false);
        }
        String realmGet$displayUnit = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$displayUnit();
        if (realmGet$displayUnit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.displayUnitColKey, rowIndex, realmGet$displayUnit, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.displayUnitColKey, rowIndex, false);
        }
        String realmGet$fromDate = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$fromDate();
        if (realmGet$fromDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, rowIndex, realmGet$fromDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fromDateColKey, rowIndex, false);
        }
        String realmGet$toDate = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$toDate();
        if (realmGet$toDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, rowIndex, realmGet$toDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.toDateColKey, rowIndex, false);
        }
        String realmGet$insightHeader = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$insightHeader();
        if (realmGet$insightHeader != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.insightHeaderColKey, rowIndex, realmGet$insightHeader, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.insightHeaderColKey, rowIndex, false);
        }
        String realmGet$insightText = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$insightText();
        if (realmGet$insightText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.insightTextColKey, rowIndex, realmGet$insightText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.insightTextColKey, rowIndex, false);
        }
        String realmGet$period = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$period();
        if (realmGet$period != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowIndex, realmGet$period, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.periodColKey, rowIndex, false);
        }
        Long realmGet$lastUpdated = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
        }
        String realmGet$pointsInternal = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$pointsInternal();
        if (realmGet$pointsInternal != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pointsInternalColKey, rowIndex, realmGet$pointsInternal, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.pointsInternalColKey, rowIndex, false);
        }
        String realmGet$timeUnit = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$timeUnit();
        if (realmGet$timeUnit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.timeUnitColKey, rowIndex, realmGet$timeUnit, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.timeUnitColKey, rowIndex, false);
        }
        String realmGet$dateKey = ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$dateKey();
        if (realmGet$dateKey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dateKeyColKey, rowIndex, realmGet$dateKey, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateKeyColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeShownColKey, rowIndex, ((com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) object).realmGet$canBeShown(), false);
      }
    }
  }

  /**
   * Returns null past maxDepth or for null input. Example: with maxDepth 0, a call at depth 0
   * copies the object and a call at depth 1 returns null. cache maps each managed object to its
   * unmanaged copy and the smallest depth at which it was reached.
   */
  public static ChartDetailRecord createDetachedCopy(ChartDetailRecord realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // A second visit at the same or a greater depth returns the existing copy. A visit at a
    // smaller depth refills that same copy and lowers minDepth. Example: seen first at depth 2,
    // then at depth 1, the copy is refilled and minDepth becomes 1.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ChartDetailRecord unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ChartDetailRecord();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ChartDetailRecord)cachedObject.object;
      }
      unmanagedObject = (ChartDetailRecord)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface unmanagedCopy = (com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) unmanagedObject;
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface realmSource = (com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) realmObject;
    // The target is a plain ChartDetailRecord, not a proxy, so this proxy's id setter with its
    // RealmException is not involved, and the id is simply copied.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$trackerType(realmSource.realmGet$trackerType());
    unmanagedCopy.realmSet$displayUnit(realmSource.realmGet$displayUnit());
    unmanagedCopy.realmSet$fromDate(realmSource.realmGet$fromDate());
    unmanagedCopy.realmSet$toDate(realmSource.realmGet$toDate());
    unmanagedCopy.realmSet$insightHeader(realmSource.realmGet$insightHeader());
    unmanagedCopy.realmSet$insightText(realmSource.realmGet$insightText());
    unmanagedCopy.realmSet$period(realmSource.realmGet$period());
    unmanagedCopy.realmSet$lastUpdated(realmSource.realmGet$lastUpdated());
    unmanagedCopy.realmSet$pointsInternal(realmSource.realmGet$pointsInternal());
    unmanagedCopy.realmSet$timeUnit(realmSource.realmGet$timeUnit());
    unmanagedCopy.realmSet$dateKey(realmSource.realmGet$dateKey());
    // Every getter on realmSource checks realm validity, so detaching from a closed realm fails
    // here rather than producing a partial copy.
    unmanagedCopy.realmSet$canBeShown(realmSource.realmGet$canBeShown());

    return unmanagedObject;
  }

  /**
   * Overwrites every column of an existing row, id included, with the source's values through
   * OsObjectBuilder.updateExistingObject, using the given import flags. realmObject is not written
   * through field by field. It is returned as the managed result after the builder has run.
   */
  static ChartDetailRecord update(Realm realm, ChartDetailRecordColumnInfo columnInfo,
      ChartDetailRecord realmObject, ChartDetailRecord newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface realmObjectTarget = (com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) realmObject;
    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface realmObjectSource = (com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface) newObject;
    Table table = realm.getTable(ChartDetailRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.trackerTypeColKey, realmObjectSource.realmGet$trackerType());
    builder.addString(columnInfo.displayUnitColKey, realmObjectSource.realmGet$displayUnit());
    builder.addString(columnInfo.fromDateColKey, realmObjectSource.realmGet$fromDate());
    builder.addString(columnInfo.toDateColKey, realmObjectSource.realmGet$toDate());
    builder.addString(columnInfo.insightHeaderColKey, realmObjectSource.realmGet$insightHeader());
    builder.addString(columnInfo.insightTextColKey, realmObjectSource.realmGet$insightText());
    builder.addString(columnInfo.periodColKey, realmObjectSource.realmGet$period());
    builder.addInteger(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
    builder.addString(columnInfo.pointsInternalColKey, realmObjectSource.realmGet$pointsInternal());
    builder.addString(columnInfo.timeUnitColKey, realmObjectSource.realmGet$timeUnit());
    builder.addString(columnInfo.dateKeyColKey, realmObjectSource.realmGet$dateKey());
    builder.addBoolean(columnInfo.canBeShownColKey, realmObjectSource.realmGet$canBeShown());
    // Applies all collected values in one step.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first, so a deleted object or one from a closed realm prints this text instead of
    // failing inside a getter.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like ChartDetailRecord =
    // proxy[{id:5},{trackerType:null},...,{canBeShown:true}], with null printed for empty nullable
    // columns and the fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("ChartDetailRecord = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackerType:");
    stringBuilder.append(realmGet$trackerType() != null ? realmGet$trackerType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{displayUnit:");
    stringBuilder.append(realmGet$displayUnit() != null ? realmGet$displayUnit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fromDate:");
    stringBuilder.append(realmGet$fromDate() != null ? realmGet$fromDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toDate:");
    stringBuilder.append(realmGet$toDate() != null ? realmGet$toDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{insightHeader:");
    stringBuilder.append(realmGet$insightHeader() != null ? realmGet$insightHeader() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{insightText:");
    stringBuilder.append(realmGet$insightText() != null ? realmGet$insightText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{period:");
    stringBuilder.append(realmGet$period() != null ? realmGet$period() : "null");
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
    stringBuilder.append("{timeUnit:");
    stringBuilder.append(realmGet$timeUnit() != null ? realmGet$timeUnit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateKey:");
    stringBuilder.append(realmGet$dateKey() != null ? realmGet$dateKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{canBeShown:");
    // A primitive, so it is appended without a null check.
    stringBuilder.append(realmGet$canBeShown());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Lets static helpers in this file, such as copyOrUpdate and insert, see which realm and row a
   * proxy is bound to.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm file path, table name and object key with the usual 17 and 31 multipliers.
   * Two proxies of the same row therefore hash alike whatever their field values. The key's high
   * and low 32 bits are XORed before adding. Example: objKey 1 gives 1 ^ 0 = 1.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Compares row identity, not contents: same class, realm file path, frozen state, realm version,
   * table name and object key. Two proxies of one row from realms at different versions, or one
   * frozen and one live, are not equal, even though hashCode gives them the same value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy aChartDetailRecord = (com_syrira_realgreen_tracker_ChartDetailRecordRealmProxy)o;

    BaseRealm otherRealm = aChartDetailRecord.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // The null-safe comparison treats two null paths as equal and a null path against a non-null
    // one as different.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (thisRealm.isFrozen() !=  otherRealm.isFrozen()) return false;
    // Compared after the path and frozen checks. Live proxies whose realms have advanced to
    // different versions are reported unequal.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aChartDetailRecord.proxyState.getRow$realm().getTable().getName();
    if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

    // The object key is compared last and decides the result once the realm, version and table
    // match.
    if (proxyState.getRow$realm().getObjectKey() != aChartDetailRecord.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
