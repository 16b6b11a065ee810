/*
 * Declares a get and set pair for each field of a medication record: a name, a numeric dosage, a
 * form, a tracked flag and four code strings.
 */
package io.realm;

public interface com_syrira_realgreen_tracker_MedicationRecordRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Dosage is a primitive double, so unlike the String fields it can never be null.
     */
    public double realmGet$dosage();
    public void realmSet$dosage(double value);
    public String realmGet$form();
    public void realmSet$form(String value);
    public boolean realmGet$isTracked();
    public void realmSet$isTracked(boolean value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$codeSystem();
    public void realmSet$codeSystem(String value);
    public String realmGet$codeSystemName();
    public void realmSet$codeSystemName(String value);
    public String realmGet$codeClass();
    public void realmSet$codeClass(String value);
}
