package io.realm;

/**
 * Accessor pairs for a chart trend record under a date key, holding points, tracker type, period
 * and display unit as Strings. canBeShown is a primitive boolean, while lastUpdated and collapsed
 * are boxed and may be null.
 */
public interface com_syrira_realgreen_tracker_ChartTrendRecordRealmProxyInterface {
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
    public String realmGet$pointsInternal();
    public void realmSet$pointsInternal(String value);
    public String realmGet$trackerType();
    public void realmSet$trackerType(String value);
    public String realmGet$period();
    public void realmSet$period(String value);
    public Long realmGet$lastUpdated();
    public void realmSet$lastUpdated(Long value);
    public boolean realmGet$canBeShown();
    public void realmSet$canBeShown(boolean value);
    public Boolean realmGet$collapsed();
    public void realmSet$collapsed(Boolean value);
    public String realmGet$displayUnit();
    public void realmSet$displayUnit(String value);
}
