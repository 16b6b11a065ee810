/*
 * Stores one tracker entry in Realm keyed by id, with dateKey, type, a string payload, an
 * apiCallType string and a tempId flag. Unlike TrackerMsRecord, id itself is the primary key, so
 * at most one stored record exists per id. Public accessors forward to the realmGet$/realmSet$
 * pair, which a managed proxy overrides and an unmanaged instance answers from the plain fields.
 */
package com.syrira.realgreen.database.record.gdtracker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TrackerRecord extends RealmObject
        implements com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxyInterface {

    /**
     * A managed record cannot have its primary key reassigned, so giving an entry a different id
     * means storing it as a new record.
     */
    @PrimaryKey
    private String id;

    private String dateKey;

    private String type;

    /**
     * Reached only through getTrackerDataInternal and setTrackerDataInternal, not a getter pair
     * named after the field.
     */
    private String jsonTrackerData;

    private String apiCallType;

    /**
     * A primitive boolean, so it is never null and is false on a fresh unmanaged instance.
     */
    private boolean tempId;

    /**
     * These hold field names as text; apiCallType, jsonTrackerData and tempId have no such
     * constant.
     */
    public static String ID_KEY = "id";
    public static String DATE_KEY = "dateKey";
    public static String TYPE_KEY = "type";

    /**
     * Only a managed proxy passes this check and receives its object context; a plain new
     * TrackerRecord stays unmanaged.
     */
    public TrackerRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTrackerDataInternal() {
        return realmGet$jsonTrackerData();
    }

    public void setTrackerDataInternal(String jsonTrackerData) {
        realmSet$jsonTrackerData(jsonTrackerData);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getDateKey() {
        return realmGet$dateKey();
    }

    public void setDateKey(String dateKey) {
        realmSet$dateKey(dateKey);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Like every other getter here, it reads through realmGet$tempId so a managed proxy can return
     * the stored value.
     */
    public boolean isTempId() {
        return realmGet$tempId();
    }

    public void setTempId(boolean tempId) {
        realmSet$tempId(tempId);
    }

    public String getApiCallType() {
        return realmGet$apiCallType();
    }

    public void setApiCallType(String apiCallType) {
        realmSet$apiCallType(apiCallType);
    }

    @Override
    public String realmGet$apiCallType() {
        return apiCallType;
    }

    @Override
    public String realmGet$dateKey() {
        return dateKey;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$jsonTrackerData() {
        return jsonTrackerData;
    }

    @Override
    public boolean realmGet$tempId() {
        return tempId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$apiCallType(String apiCallType) {
        this.apiCallType = apiCallType;
    }

    @Override
    public void realmSet$dateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$jsonTrackerData(String jsonTrackerData) {
        this.jsonTrackerData = jsonTrackerData;
    }

    @Override
    public void realmSet$tempId(boolean tempId) {
        this.tempId = tempId;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
