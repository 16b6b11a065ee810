package io.realm;

/**
 * Accessor pairs for medication settings held as one String under a String date key; both values
 * may be null.
 */
public interface com_syrira_realgreen_tracker_MedicationConfigurationRecordRealmProxyInterface {
    public String realmGet$medicationSettingsInternal();
    public void realmSet$medicationSettingsInternal(String value);
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
}
