/*
 * Stores one tracker entry in Realm as a string payload tagged with id, dateKey and type. The
 * entry is keyed not by id but by a separate extId. Because only extId is the primary key, several
 * stored records may share one id while each extId stays unique. Accessors forward to the
 * realmGet$/realmSet$ pair, overridden by a managed proxy and backed by the plain fields
 * otherwise.
 */
package com.syrira.realgreen.database.record.gdtracker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TrackerMsRecord extends RealmObject
        implements com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxyInterface {

    /**
     * Each constant holds a field's name as text; EXT_ID_KEY names the primary key field.
     */
    public static String ID_KEY = "id";
    public static String DATE_KEY = "dateKey";
    public static String TYPE_KEY = "type";
    public static String EXT_ID_KEY = "extId";

    /**
     * Set extId before the object is copied into Realm, since Realm does not let a managed
     * object's primary key be changed.
     */
    @PrimaryKey
    private String extId; // internal key for Realm
    /**
     * Unlike extId, id carries no uniqueness rule, so a lookup by id can match more than one
     * record.
     */
    private String id;
    private String dateKey;
    private String type;
    private String jsonTracker;


    /**
     * Only a managed proxy passes this check and gets its object context injected.
     */
    public TrackerMsRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Callers reach jsonTracker only through getTrackerInternal and setTrackerInternal, whose
     * names differ from the field's.
     */
    public String getTrackerInternal() {
        return realmGet$jsonTracker();
    }

    public void setTrackerInternal(String jsonTracker) {
        realmSet$jsonTracker(jsonTracker);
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

    public String getExtId() {
        return realmGet$extId();
    }

    public void setExtId(String extId) {
        realmSet$extId(extId);
    }


    @Override
    public String realmGet$dateKey() {
        return dateKey;
    }

    @Override
    public String realmGet$extId() {
        return extId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$jsonTracker() {
        return jsonTracker;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$dateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    @Override
    public void realmSet$extId(String extId) {
        this.extId = extId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$jsonTracker(String jsonTracker) {
        this.jsonTracker = jsonTracker;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
