/*
 * Stores one configuration object in Realm under a unique string id, holding nullable flags, a
 * height, a medication-settings string and two date strings. Each public getter and setter only
 * forwards to the realmGet$/realmSet$ pair for its field. When the object is a managed Realm
 * proxy, the proxy overrides that pair to read and write the stored row. Only an unmanaged
 * instance reads and writes the plain fields here. The constructor hands a proxy instance its
 * object context through realm$injectObjectContext.
 */
package com.syrira.realgreen.database.record.gdtracker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GdtConfigurationRecord extends RealmObject
        implements com_syrira_realgreen_database_record_gdtracker_GdtConfigurationRecordRealmProxyInterface {
    // fields
    public static final String DATE_FIELD = "date";

    /**
     * Realm keeps id unique among stored GdtConfigurationRecord objects, so copying in a second
     * object with an id already stored fails unless the copy is done as an update.
     */
    @PrimaryKey
    private String id;

    /**
     * The flags are Boolean rather than boolean, so each may be null, and unboxing a null result
     * from a getter into a boolean throws NullPointerException.
     */
    private Boolean nonSmoker;

    private Boolean nonDrinker;

    private Boolean diabetic;

    private Boolean shouldResetMedicationSettings;

    /**
     * Kept as one string and reached only through getMedicationSettingsInternal and
     * setMedicationSettingsInternal, not a getter pair named after the field.
     */
    private String medicationSettings;

    /**
     * Boxed as well, so an unset height reads back as null rather than 0.0.
     */
    private Double heightInMeter;

    /**
     * Both dates are plain strings, so Realm compares and sorts them as text, not as calendar
     * values.
     */
    private String date;

    private String startDate;

    public GdtConfigurationRecord() {
        // Only a Realm proxy subclass passes this check; a plain new GdtConfigurationRecord()
        // skips it and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ rather than the field so that a managed proxy's override supplies
     * the stored value.
     */
    public Boolean getNonDrinker() {
        return realmGet$nonDrinker();
    }

    public void setNonDrinker(Boolean nonDrinker) {
        realmSet$nonDrinker(nonDrinker);
    }

    public Boolean getNonSmoker() {
        return realmGet$nonSmoker();
    }

    public void setNonSmoker(Boolean nonSmoker) {
        realmSet$nonSmoker(nonSmoker);
    }

    public Double getHeightInMeter() { return realmGet$heightInMeter(); }

    public void setHeightInMeter(Double heightInMeter) { realmSet$heightInMeter(heightInMeter); }

    public Boolean getDiabetic() {
        return realmGet$diabetic();
    }

    public void setDiabetic(Boolean diabetic) {
        realmSet$diabetic(diabetic);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getMedicationSettingsInternal() { return realmGet$medicationSettings(); }

    public void setMedicationSettingsInternal(String medicationSettings) { realmSet$medicationSettings(medicationSettings); }

    public Boolean getShouldResetMedicationSettings() { return realmGet$shouldResetMedicationSettings(); }

    public void setShouldResetMedicationSettings(Boolean shouldResetMedicationSettings) { realmSet$shouldResetMedicationSettings(shouldResetMedicationSettings); }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    /**
     * On an unmanaged instance these realmGet$ and realmSet$ methods touch only the Java fields; a
     * managed proxy overrides every one of them to use the stored row instead.
     */
    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public Boolean realmGet$diabetic() {
        return diabetic;
    }

    @Override
    public Double realmGet$heightInMeter() {
        return heightInMeter;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$medicationSettings() {
        return medicationSettings;
    }

    @Override
    public Boolean realmGet$nonDrinker() {
        return nonDrinker;
    }

    @Override
    public Boolean realmGet$nonSmoker() {
        return nonSmoker;
    }

    @Override
    public Boolean realmGet$shouldResetMedicationSettings() {
        return shouldResetMedicationSettings;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$diabetic(Boolean diabetic) {
        this.diabetic = diabetic;
    }

    @Override
    public void realmSet$heightInMeter(Double heightInMeter) {
        this.heightInMeter = heightInMeter;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$medicationSettings(String medicationSettings) {
        this.medicationSettings = medicationSettings;
    }

    @Override
    public void realmSet$nonDrinker(Boolean nonDrinker) {
        this.nonDrinker = nonDrinker;
    }

    @Override
    public void realmSet$nonSmoker(Boolean nonSmoker) {
        this.nonSmoker = nonSmoker;
    }

    @Override
    public void realmSet$shouldResetMedicationSettings(Boolean shouldResetMedicationSettings) {
        this.shouldResetMedicationSettings = shouldResetMedicationSettings;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }
}
