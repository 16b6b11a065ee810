package io.realm;

/**
 * Accessor pairs for a tracker record holding five String fields: two identifiers, a type, a
 * tracker payload and a date key. Each one may be null.
 */
public interface com_syrira_realgreen_database_record_gdtracker_TrackerMsRecordRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$extId();
    public void realmSet$extId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$jsonTracker();
    public void realmSet$jsonTracker(String value);
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
}
