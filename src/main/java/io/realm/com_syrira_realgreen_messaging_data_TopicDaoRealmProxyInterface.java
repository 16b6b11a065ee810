package io.realm;

/**
 * Accessor pairs for a topic record: String fields for its reference, sponsor, titles, status,
 * default and auto-response messages, lock date, link, icon and snippet, plus a numeric priority,
 * last send time and unread count. The numeric and boolean fields are primitives and so never
 * null.
 */
public interface com_syrira_realgreen_messaging_data_TopicDaoRealmProxyInterface {
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$sponsor();
    public void realmSet$sponsor(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$defaultMessage();
    public void realmSet$defaultMessage(String value);
    public String realmGet$autoResponseMessage();
    public void realmSet$autoResponseMessage(String value);
    /**
     * The lock date is stored as a String, kept apart from the memberLocked boolean that follows.
     */
    public String realmGet$memberLockDate();
    public void realmSet$memberLockDate(String value);
    public boolean realmGet$memberLocked();
    public void realmSet$memberLocked(boolean value);
    public String realmGet$externalUrl();
    public void realmSet$externalUrl(String value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public long realmGet$lastMessageSentDt();
    public void realmSet$lastMessageSentDt(long value);
    /**
     * unreadMessages is a primitive int with no bounds declared here.
     */
    public int realmGet$unreadMessages();
    public void realmSet$unreadMessages(int value);
    public String realmGet$messageSnippet();
    public void realmSet$messageSnippet(String value);
}
