/*
 * Realm model holding a start timestamp and a JSON text payload, with no primary key. It has the
 * same shape as AggregatedActivityRecognitionRecord but is stored in its own table, with constants
 * naming the fields.
 */
package com.syrira.realgreen.database.record;

import io.realm.RealmObject;

public class MotionSensorRecord extends RealmObject {
    public static final String JSON_DATA = "jsonData";
    public static final String START_DATE = "startDate";

    private Long startDate;
    private String jsonData;

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }
}
