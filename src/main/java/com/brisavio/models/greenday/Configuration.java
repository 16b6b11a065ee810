/*
 * Mutable settings record: drinker, smoker and diabetic flags, height in meters, a medication
 * settings list with a reset flag, and two date strings. Every field is a reference type and stays
 * null until set, and nothing here validates values or parses the dates.
 */
package com.brisavio.models.greenday;

import java.util.List;

public class Configuration {
    private Boolean nonDrinker;
    private Boolean nonSmoker;
    private Double heightInMeter;
    private Boolean diabetic;
    /**
     * Reached through two getter and setter pairs, getMedicationSettingList and
     * getMedicationSettings, which read and write this same field, so a value set through one is
     * seen through the other.
     */
    private List<MedicationSetting> medicationSettings;
    /**
     * Only stored here; nothing in this class clears medicationSettings when it is true.
     */
    private Boolean shouldResetMedicationSettings;
    /**
     * Kept as raw strings; their format is whatever the caller supplies, since nothing here parses
     * them.
     */
    private String startDate;
    private String date;

    public Boolean getNonDrinker() {
        return nonDrinker;
    }

    public void setNonDrinker(Boolean nonDrinker) {
        this.nonDrinker = nonDrinker;
    }

    public Boolean getNonSmoker() {
        return nonSmoker;
    }

    public void setNonSmoker(Boolean nonSmoker) {
        this.nonSmoker = nonSmoker;
    }

    public Double getHeightInMeter() {
        return heightInMeter;
    }

    public void setHeightInMeter(Double heightInMeter) {
        this.heightInMeter = heightInMeter;
    }

    public Boolean getDiabetic() {
        return diabetic;
    }

    public void setDiabetic(Boolean diabetic) {
        this.diabetic = diabetic;
    }

    public List<MedicationSetting> getMedicationSettingList() {
        return medicationSettings;
    }

    public void setMedicationSettingList(List<MedicationSetting> medicationSettings) {
        this.medicationSettings = medicationSettings;
    }

    public Boolean getShouldResetMedicationSettings() {
        return shouldResetMedicationSettings;
    }

    public void setShouldResetMedicationSettings(Boolean shouldResetMedicationSettings) {
        this.shouldResetMedicationSettings = shouldResetMedicationSettings;
    }

    public List<MedicationSetting> getMedicationSettings() {
        return medicationSettings;
    }

    public void setMedicationSettings(List<MedicationSetting> medicationSettings) {
        this.medicationSettings = medicationSettings;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Leaves every field null.
     */
    public Configuration() {
    }

    /**
     * Assigns all eight fields in parameter order. Four of the parameters are Boolean, so
     * swapping, say, nonDrinker and nonSmoker still compiles and silently stores the wrong flags;
     * match the order exactly. The list is stored by reference, not copied.
     */
    public Configuration(Boolean nonDrinker, Boolean nonSmoker, Double heightInMeter, Boolean diabetic, List<MedicationSetting> medicationSettings, Boolean shouldResetMedicationSettings, String startDate, String date) {
        this.nonDrinker = nonDrinker;
        this.nonSmoker = nonSmoker;
        this.heightInMeter = heightInMeter;
        this.diabetic = diabetic;
        this.medicationSettings = medicationSettings;
        this.shouldResetMedicationSettings = shouldResetMedicationSettings;
        this.startDate = startDate;
        this.date = date;
    }
}
