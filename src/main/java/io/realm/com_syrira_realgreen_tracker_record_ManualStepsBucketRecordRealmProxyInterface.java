/*
 * Declares get and set pairs for a manual step bucket record with the same id, value, date and
 * zone fields as the other step buckets, plus two flags.
 */
package io.realm;

public interface com_syrira_realgreen_tracker_record_ManualStepsBucketRecordRealmProxyInterface {
    public String realmGet$bucketId();
    public void realmSet$bucketId(String value);
    public String realmGet$serverId();
    public void realmSet$serverId(String value);
    public int realmGet$value();
    public void realmSet$value(int value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$dateTimeZoneId();
    public void realmSet$dateTimeZoneId(String value);
    public boolean realmGet$includeToSync();
    public void realmSet$includeToSync(boolean value);
    /**
     * Among the step bucket interfaces, only this one has includeToDelete beside includeToSync;
     * both are primitive booleans and can never be null.
     */
    public boolean realmGet$includeToDelete();
    public void realmSet$includeToDelete(boolean value);
}
