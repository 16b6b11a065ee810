/*
 * Realm model pairing an end timestamp with a JSON text payload. No primary key is declared, so
 * several rows may share one endDate, and the constants spell the field names for queries.
 */
package com.syrira.realgreen.database.record;

import io.realm.RealmObject;

public class AggregatedSensorsRecord extends RealmObject {
    public static final String JSON_DATA = "jsonData";
    public static final String END_DATE = "endDate";

    private Long endDate;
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
}
