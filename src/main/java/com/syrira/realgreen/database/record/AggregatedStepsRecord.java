/*
 * Realm model storing a JSON text payload keyed by its end timestamp, with constants naming both
 * fields for queries.
 */
package com.syrira.realgreen.database.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AggregatedStepsRecord extends RealmObject {
    public static final String JSON_DATA = "jsonData";
    public static final String END_DATE = "endDate";

    /**
     * As the primary key, each endDate value can belong to only one row.
     */
    @PrimaryKey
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
