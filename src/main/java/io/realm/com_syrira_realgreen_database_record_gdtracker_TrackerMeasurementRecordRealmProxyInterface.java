package io.realm;

/**
 * Accessor pairs for a measurement record that bounds a value: the minimum and the maximum each
 * come with an inclusive flag, followed by rounding, decimal-place and initial-value settings.
 * Only id is a primitive int and can never be null; every other bound, flag and count is boxed and
 * may be null.
 */
public interface com_syrira_realgreen_database_record_gdtracker_TrackerMeasurementRecordRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public Double realmGet$minimumValue();
    public void realmSet$minimumValue(Double value);
    public Boolean realmGet$isMinimumInclusive();
    public void realmSet$isMinimumInclusive(Boolean value);
    public Double realmGet$maximumValue();
    public void realmSet$maximumValue(Double value);
    public Boolean realmGet$isMaximumInclusive();
    public void realmSet$isMaximumInclusive(Boolean value);
    public Boolean realmGet$round();
    public void realmSet$round(Boolean value);
    public Integer realmGet$decimalPlaces();
    public void realmSet$decimalPlaces(Integer value);
    public Double realmGet$initialValue();
    public void realmSet$initialValue(Double value);
    public String realmGet$measurementType();
    public void realmSet$measurementType(String value);
}
