/*
 * Declares the accessor pairs Realm uses to read and write each persisted field of a configuration
 * record, with one getter and one setter of matching type per field. All values are Strings or
 * boxed Double and Boolean, so every field can hold null rather than a default.
 */
package io.realm;

public interface com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Double realmGet$heightInMeter();
    public void realmSet$heightInMeter(Double value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public Boolean realmGet$diabetic();
    public void realmSet$diabetic(Boolean value);
    public Boolean realmGet$nonSmoker();
    public void realmSet$nonSmoker(Boolean value);
    public Boolean realmGet$nonDrinker();
    public void realmSet$nonDrinker(Boolean value);
    public String realmGet$medicationSettings();
    public void realmSet$medicationSettings(String value);
    public Boolean realmGet$shouldResetMedicationSettings();
    public void realmSet$shouldResetMedicationSettings(Boolean value);
}
