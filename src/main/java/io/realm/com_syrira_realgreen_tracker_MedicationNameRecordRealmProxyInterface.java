/*
 * Declares paired get and set accessors for a medication name record's two string fields, name and
 * code.
 */
package io.realm;

public interface com_syrira_realgreen_tracker_MedicationNameRecordRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
