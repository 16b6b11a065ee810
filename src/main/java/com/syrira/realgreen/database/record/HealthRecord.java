/*
 * Realm model, also Serializable, for one observation: server id, user id, observation time, an
 * integer item type and a JSON text payload. No primary key is declared, so nothing here keeps
 * serverId unique. The constants give exact field names for queries on user, date or type.
 */
package com.syrira.realgreen.database.record;

import io.realm.RealmObject;

import java.io.Serializable;

public class HealthRecord extends RealmObject implements Serializable {

    public static final String SERVER_ID = "serverId";
    public static final String USER_ID = "userId";
    public static final String OBSERVATION_DATE = "observationDate";
    public static final String ITEM_TYPE = "itemType";
    public static final String JSON_DATA = "jsonData";

    private String serverId;
    private String userId;
    /**
     * A boxed Long that may be null, whereas itemType is a primitive int that reads 0 when never
     * set.
     */
    private Long observationDate;
    private int itemType;
    private String jsonData;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getObservationDate() {
        return observationDate;
    }

    public void setObservationDate(Long observationDate) {
        this.observationDate = observationDate;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
