package io.realm;

/**
 * Accessor pairs for a message attachment, holding a primitive int messageId that cannot be null,
 * plus a String type, content id, thumbnail, title and reference.
 */
public interface com_syrira_realgreen_messaging_data_AttachmentsDAORealmProxyInterface {
    public int realmGet$messageId();
    public void realmSet$messageId(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$contentId();
    public void realmSet$contentId(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
}
