package io.realm;

/**
 * Accessor pairs for a tracker record stored under a date key, with a type, a String payload and
 * an API call type.
 */
public interface com_syrira_realgreen_database_record_gdtracker_TrackerRecordRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$jsonTrackerData();
    public void realmSet$jsonTrackerData(String value);
    public String realmGet$apiCallType();
    public void realmSet$apiCallType(String value);
    /**
     * tempId is a primitive boolean, so it cannot hold null.
     */
    public boolean realmGet$tempId();
    public void realmSet$tempId(boolean value);
}
