/*
 * Declares the same seven get and set pairs as the Android SDK step bucket record, with the sync
 * flag placed before the dates.
 */
package io.realm;

public interface com_syrira_realgreen_tracker_record_GoogleFitStepsBucketRecordRealmProxyInterface {
    public String realmGet$bucketId();
    public void realmSet$bucketId(String value);
    public String realmGet$serverId();
    public void realmSet$serverId(String value);
    public int realmGet$value();
    public void realmSet$value(int value);
    /**
     * Callers bind to these methods by name and signature, so their order in the interface has no
     * effect.
     */
    public boolean realmGet$includeToSync();
    public void realmSet$includeToSync(boolean value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$dateTimeZoneId();
    public void realmSet$dateTimeZoneId(String value);
}
