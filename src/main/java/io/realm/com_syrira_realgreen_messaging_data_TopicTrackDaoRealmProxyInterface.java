package io.realm;

/**
 * Accessor pairs for per-topic tracking state: a reference and a sponsor, a primitive boolean
 * hasMoreMessages, and two time bounds, beforeSentDt and updatedSinceDt, both stored as Strings
 * rather than numbers.
 */
public interface com_syrira_realgreen_messaging_data_TopicTrackDaoRealmProxyInterface {
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$sponsor();
    public void realmSet$sponsor(String value);
    public boolean realmGet$hasMoreMessages();
    public void realmSet$hasMoreMessages(boolean value);
    public String realmGet$beforeSentDt();
    public void realmSet$beforeSentDt(String value);
    public String realmGet$updatedSinceDt();
    public void realmSet$updatedSinceDt(String value);
}
