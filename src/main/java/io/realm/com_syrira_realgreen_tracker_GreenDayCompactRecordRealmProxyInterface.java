package io.realm;

/**
 * Accessor pairs for a compact day record whose dateKey is a nullable Long, not a String.
 */
public interface com_syrira_realgreen_tracker_GreenDayCompactRecordRealmProxyInterface {
    public Integer realmGet$completedTrackers();
    public void realmSet$completedTrackers(Integer value);
    public Long realmGet$dateKey();
    public void realmSet$dateKey(Long value);
}
