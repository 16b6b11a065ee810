/*
 * Declares get and set pairs for a step bucket record: string bucket and server ids, an int value,
 * long start and end dates, a time zone id and a sync flag.
 */
package io.realm;

public interface com_syrira_realgreen_tracker_record_AndroidSdkStepsBucketRecordRealmProxyInterface {
    public String realmGet$bucketId();
    public void realmSet$bucketId(String value);
    public String realmGet$serverId();
    public void realmSet$serverId(String value);
    public int realmGet$value();
    public void realmSet$value(int value);
    /**
     * Start and end are primitive longs, so unlike the zone id they can never be null.
     */
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$dateTimeZoneId();
    public void realmSet$dateTimeZoneId(String value);
    public boolean realmGet$includeToSync();
    public void realmSet$includeToSync(boolean value);
}
