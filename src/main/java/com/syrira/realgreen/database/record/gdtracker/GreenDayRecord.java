/*
 * Stores one Realm object per dateKey, holding a string payload and a save time as a long.
 * Accessors forward to the realmGet$/realmSet$ pair, which a managed proxy overrides and an
 * unmanaged instance answers from the plain fields.
 */
package com.syrira.realgreen.database.record.gdtracker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GreenDayRecord extends RealmObject
        implements com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxyInterface {

    /**
     * As primary key, dateKey allows at most one stored GreenDayRecord per value; a second copy
     * with the same key fails unless copied as an update.
     */
    @PrimaryKey
    private String dateKey;

    private String jsonData;

    /**
     * A primitive long, so the value can never be null and reads 0 on a fresh unmanaged instance.
     */
    private long lastTimeSaved;

    /**
     * Holds the same text as the dateKey field's name.
     */
    public static final String DATE_KEY = "dateKey";

    public GreenDayRecord() {
        // True only for a managed proxy, which receives its object context here; a plain new
        // instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDateKey() {
        return realmGet$dateKey();
    }

    public void setDateKey(String dateKey) {
        realmSet$dateKey(dateKey);
    }

    public String getJsonData() {
        return realmGet$jsonData();
    }

    public void setJsonData(String jsonData) {
        realmSet$jsonData(jsonData);
    }

    public long getLastTimeSaved() {
        return realmGet$lastTimeSaved();
    }

    public void setLastTimeSaved(long lastTimeSaved) {
        realmSet$lastTimeSaved(lastTimeSaved);
    }

    @Override
    public String realmGet$dateKey() {
        return dateKey;
    }

    @Override
    public String realmGet$jsonData() {
        return jsonData;
    }

    @Override
    public long realmGet$lastTimeSaved() {
        return lastTimeSaved;
    }

    @Override
    public void realmSet$dateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    @Override
    public void realmSet$jsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public void realmSet$lastTimeSaved(long lastTimeSaved) {
        this.lastTimeSaved = lastTimeSaved;
    }
}
