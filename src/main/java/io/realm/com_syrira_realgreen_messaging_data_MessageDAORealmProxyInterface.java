package io.realm;

/**
 * Accessor pairs for a message record: an int reference, several String fields for topic,
 * conversation, sender, status and text, a primitive long send time, and a group of forward
 * fields. The primitive int, long and boolean fields cannot hold null, while every String may.
 */
public interface com_syrira_realgreen_messaging_data_MessageDAORealmProxyInterface {
    public int realmGet$reference();
    public void realmSet$reference(int value);
    public String realmGet$topicReference();
    public void realmSet$topicReference(String value);
    public String realmGet$messageType();
    public void realmSet$messageType(String value);
    public String realmGet$senderType();
    public void realmSet$senderType(String value);
    public String realmGet$senderName();
    public void realmSet$senderName(String value);
    public String realmGet$conversationReference();
    public void realmSet$conversationReference(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * sentDt is a primitive long, so an unset send time reads as zero rather than null.
     */
    public long realmGet$sentDt();
    public void realmSet$sentDt(long value);
    public String realmGet$textContent();
    public void realmSet$textContent(String value);
    public boolean realmGet$hasAttachments();
    public void realmSet$hasAttachments(boolean value);
    public String realmGet$sponsor();
    public void realmSet$sponsor(String value);
    /**
     * A primitive boolean flag, followed by the four String forward fields.
     */
    public boolean realmGet$isForwardMessage();
    public void realmSet$isForwardMessage(boolean value);
    public String realmGet$forwardText();
    public void realmSet$forwardText(String value);
    public String realmGet$forwardTitle();
    public void realmSet$forwardTitle(String value);
    public String realmGet$forwardReference();
    public void realmSet$forwardReference(String value);
    public String realmGet$forwardIcon();
    public void realmSet$forwardIcon(String value);
}
