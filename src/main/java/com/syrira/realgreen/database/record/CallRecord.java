/*
 * Realm model keeping a JSON text payload and an end timestamp under a session identifier, with
 * constants naming the three fields for queries.
 */
package com.syrira.realgreen.database.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CallRecord extends RealmObject {
    public static final String JSON_DATA = "jsonData";
    public static final String END_DATE = "endDate";
    public static final String SESSION_ID = "sessionId";

    private Long endDate;
    /**
     * The session identifier, not endDate, is the primary key, so two rows may share an end time
     * but never a sessionId.
     */
    @PrimaryKey
    private String sessionId;
    private String jsonData;

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
