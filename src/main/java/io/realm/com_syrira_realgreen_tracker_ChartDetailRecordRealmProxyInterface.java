package io.realm;

/**
 * Accessor pairs for a chart detail record stored under a date key: the chart's points, date range
 * and period as Strings, the insight texts, the tracker type, and the display and time units. Only
 * canBeShown is a primitive; every other field accepts null.
 */
public interface com_syrira_realgreen_tracker_ChartDetailRecordRealmProxyInterface {
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
    public String realmGet$pointsInternal();
    public void realmSet$pointsInternal(String value);
    public String realmGet$fromDate();
    public void realmSet$fromDate(String value);
    public String realmGet$toDate();
    public void realmSet$toDate(String value);
    public String realmGet$period();
    public void realmSet$period(String value);
    public String realmGet$insightHeader();
    public void realmSet$insightHeader(String value);
    public String realmGet$insightText();
    public void realmSet$insightText(String value);
    /**
     * id is a boxed Integer, so it may be null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * lastUpdated is a boxed Long, so an absent update time stays null rather than becoming zero.
     */
    public Long realmGet$lastUpdated();
    public void realmSet$lastUpdated(Long value);
    public boolean realmGet$canBeShown();
    public void realmSet$canBeShown(boolean value);
    public String realmGet$trackerType();
    public void realmSet$trackerType(String value);
    public String realmGet$displayUnit();
    public void realmSet$displayUnit(String value);
    public String realmGet$timeUnit();
    public void realmSet$timeUnit(String value);
}
