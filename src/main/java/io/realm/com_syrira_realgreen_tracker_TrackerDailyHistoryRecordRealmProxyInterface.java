/*
 * Declares get and set pairs for a daily history record with a nullable Integer id and string
 * type, date key and daily tracker fields.
 */
package io.realm;

public interface com_syrira_realgreen_tracker_TrackerDailyHistoryRecordRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
    public String realmGet$dailyTrackerInternal();
    public void realmSet$dailyTrackerInternal(String value);
}
