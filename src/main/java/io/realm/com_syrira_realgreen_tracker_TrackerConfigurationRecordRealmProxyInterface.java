/*
 * Declares a get and set pair for each field of a tracker configuration record: a long id,
 * medication settings and two dates held as strings, a height, and four optional yes/no flags.
 */
package io.realm;

public interface com_syrira_realgreen_tracker_TrackerConfigurationRecordRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$medicationSettingsInternal();
    public void realmSet$medicationSettingsInternal(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * Height and the flags are boxed Double and Boolean values, so each may be null, and unboxing
     * a null one into a primitive throws a NullPointerException.
     */
    public Double realmGet$heightInMeter();
    public void realmSet$heightInMeter(Double value);
    public Boolean realmGet$nonSmoker();
    public void realmSet$nonSmoker(Boolean value);
    public Boolean realmGet$nonDrinker();
    public void realmSet$nonDrinker(Boolean value);
    public Boolean realmGet$diabetic();
    public void realmSet$diabetic(Boolean value);
    public Boolean realmGet$shouldResetMedicationSettings();
    public void realmSet$shouldResetMedicationSettings(Boolean value);
}
