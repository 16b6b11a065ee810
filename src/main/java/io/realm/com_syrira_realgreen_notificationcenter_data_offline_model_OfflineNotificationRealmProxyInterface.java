package io.realm;

/**
 * Accessor pairs for a notification kept offline: String id, type, title, body, thumbnail, publish
 * date and url, plus a primitive read flag and a primitive long sort index.
 */
public interface com_syrira_realgreen_notificationcenter_data_offline_model_OfflineNotificationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$publishDate();
    public void realmSet$publishDate(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
    /**
     * sortIndex is a primitive long, unlike the String publishDate, so it cannot be null.
     */
    public long realmGet$sortIndex();
    public void realmSet$sortIndex(long value);
}
