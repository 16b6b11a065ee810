/*
 * Stores one step count for a start-to-end time span as a Realm object, with field-name constants
 * for queries and a sync flag. The primary key bucketId comes from setBucketId, which writes
 * hashCode as a decimal string, and hashCode uses only the start date plus fixed tags. Calling
 * setBucketId before setStartDate therefore keys the row on a start of 0, and buckets sharing a
 * start share one key regardless of end date or value.
 */
package com.syrira.realgreen.tracker.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

public class GoogleFitStepsBucketRecord extends RealmObject implements Serializable, StepsBucketRecord {

    public static final String EXTERNAL_ID_FIELD_NAME = "bucketId";
    public static final String START_DATE_FIELD_NAME = "startDate";
    public static final String END_DATE_FIELD_NAME = "endDate";
    public static final String INCLUDE_TO_SYNC_FIELD_NAME = "includeToSync";

    @PrimaryKey
    private String bucketId;
    private long startDate;
    private long endDate;
    private int value;
    private boolean includeToSync;
    private String dateTimeZoneId;
    private String serverId;

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId() {
        bucketId = String.valueOf(hashCode());
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isIncludeToSync() {
        return includeToSync;
    }

    public void setIncludeToSync(boolean includeToSync) {
        this.includeToSync = includeToSync;
    }

    public String getDateTimeZoneId() {
        return dateTimeZoneId;
    }

    public void setDateTimeZoneId(String dateTimeZoneId) {
        this.dateTimeZoneId = dateTimeZoneId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public int hashCode() {
        // The tag values here are not those of the other bucket classes, so records of different
        // classes with the same start time get different keys unless their hashes collide.
        return Objects.hash(getStartDate(), "STEPS", "GOOGLE_FIT");
    }
}
