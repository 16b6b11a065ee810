/*
 * Stores one user-entered step count for a time span as a Realm object, keyed by bucketId, with
 * sync and delete flags and field-name constants for queries. setBucketId derives the key from
 * hashCode, which uses only the start date and fixed tags, so the start date must be set first and
 * equal starts collide; setBucketIdAndServerId instead takes both ids as given.
 */
package com.syrira.realgreen.tracker.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

public class ManualStepsBucketRecord extends RealmObject implements Serializable, StepsBucketRecord {

    public static final String EXTERNAL_ID_FIELD_NAME = "bucketId";
    public static final String START_DATE_FIELD_NAME = "startDate";
    public static final String END_DATE_FIELD_NAME = "endDate";
    public static final String INCLUDE_TO_SYNC_FIELD_NAME = "includeToSync";
    public static final String INCLUDE_TO_DELETE_FIELD_NAME = "includeToDelete";

    @PrimaryKey
    private String bucketId;
    private long startDate;
    private long endDate;
    private int value;
    private boolean includeToSync;
    /**
     * Marks a row for removal and is queried through INCLUDE_TO_DELETE_FIELD_NAME; the other two
     * bucket classes have no such flag.
     */
    private boolean includeToDelete;
    private String dateTimeZoneId;
    private String serverId;

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId() {
        bucketId = String.valueOf(hashCode());
    }

    /**
     * Sets both ids verbatim with no hashing, so the key need not match what setBucketId would
     * produce for the same start date.
     */
    public void setBucketIdAndServerId(String bucketId, String serverId) {
        this.bucketId = bucketId;
        this.serverId = serverId;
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

    public boolean isIncludeToDelete() {
        return includeToDelete;
    }

    public void setIncludeToDelete(boolean includeToDelete) {
        this.includeToDelete = includeToDelete;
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
        // Hashes four values, one more than the other bucket classes, so equal start times give a
        // different key from theirs unless the hashes collide.
        return Objects.hash(getStartDate(), "STEPS", "SYRIRA", "USER");
    }
}
