/*
 * Accessor pairs for a day record keyed by a String; lastTimeSaved is a primitive long, so unlike
 * the Strings it can never be null.
 */
package io.realm;

public interface com_syrira_realgreen_database_record_gdtracker_GreenDayRecordRealmProxyInterface {
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
    public long realmGet$lastTimeSaved();
    public void realmSet$lastTimeSaved(long value);
    public String realmGet$jsonData();
    public void realmSet$jsonData(String value);
}
