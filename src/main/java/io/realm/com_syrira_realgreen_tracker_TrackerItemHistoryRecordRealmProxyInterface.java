/*
 * Declares get and set pairs for an item history record whose id is a String, with string type,
 * date key and tracker fields.
 */
package io.realm;

public interface com_syrira_realgreen_tracker_TrackerItemHistoryRecordRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
    public String realmGet$trackerInternal();
    public void realmSet$trackerInternal(String value);
}
