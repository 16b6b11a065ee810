/*
 * Realm object for one item, keyed by serverId. It carries its user, time, type, content id, state
 * flags (hidden, dismissed, engaged, pinned, synchronized), a Double value, sort index, group id
 * and info, tag, source, white label and a JSON payload. Persisted accessors go through
 * realmGet$/realmSet$, which here only read and write fields but which a managed proxy overrides
 * to reach the database. setDataInternal sets an in-memory payload object together with its JSON,
 * yet only the JSON is stored. compareTo puts higher sortIndex values first.
 */
package com.syrira.realgreen.core.record;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syrira_realgreen_core_record_ItemRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ItemRecord extends RealmObject implements Comparable<ItemRecord>, Serializable,
        com_syrira_realgreen_core_record_ItemRecordRealmProxyInterface {
    /**
     * Field-name strings for queries; each must equal its field's name, for example SORT_INDEX is
     * "sortIndex". isItemSynchronized, groupInfo, source and whiteLabel have no constant here.
     */
    public static final String CONTENT_ID = "contentId";
    public static final String DISMISSED  = "dismissed";
    public static final String ENGAGED    = "engaged";
    public static final String GROUP_ID   = "groupId";
    public static final String HIDDEN     = "hidden";
    public static final String ITEM_TYPE  = "itemType";
    public static final String JSON_DATA  = "jsonData";
    public static final String LIG_VALUE  = "ligValue";
    public static final String PINNED     = "pinned";
    public static final String SERVER_ID  = "serverId";
    public static final String SORT_INDEX = "sortIndex";
    public static final String TAG        = "tag";
    public static final String TIME       = "time";
    public static final String USER_ID    = "userId";

    /**
     * Primary key: Realm allows one stored record per serverId, so copyToRealmOrUpdate replaces an
     * existing record with the same key, while createObject with a key already in use throws.
     */
    @PrimaryKey
    private String  serverId;
    private String userId;
    /**
     * The boxed time and ligValue may be null; the int and boolean fields start at 0 and false.
     */
    private Long    time;
    private int itemType;
    private String contentId;
    private boolean hidden;
    private boolean dismissed;
    private boolean engaged;
    /**
     * The constructor sets this to true, so a new record counts as synchronized until
     * setItemSynchronized(false) is called.
     */
    private boolean isItemSynchronized;
    private Double    ligValue;
    private boolean pinned;

    private int    sortIndex;
    // Not persisted by Realm; set and read through setDataInternal/getDataInternal
    @Ignore
    private Object data;
    private String groupId;
    private String groupInfo;
    private String tag;

    private String source;
    private String whiteLabel;

    /**
     * Injects the Realm object context when this is a proxy, then marks the record synchronized
     * through realmSet$, so on a proxy the flag goes to the managed value.
     */
    public ItemRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isItemSynchronized(true);
    }

    /**
     * Compares other against this to get descending order: sortIndex 5 versus 2 gives
     * Integer.compare(2, 5) = -1, so the record with 5 sorts first, and equal indexes give 0.
     * Integer.compare also avoids the overflow a subtraction could hit.
     */
    @Override
    public int compareTo(final ItemRecord other) {
        return Integer.compare(other.getSortIndex(), getSortIndex());
    }

    public Double getLigValue() {
        return realmGet$ligValue();
    }

    public void setLigValue(final Double ligValue) {
        realmSet$ligValue(ligValue);
    }

    public boolean isPinned() {
        return realmGet$pinned();
    }

    public void setPinned(boolean pinned) {
        realmSet$pinned(pinned);
    }

    public void setSourceInternal(final String source) {
        realmSet$source(source);
    }

    public String getSourceInternal() {
        return realmGet$source();
    }

    /**
     * Assigns the payload object straight to the ignored field and stores only the JSON through
     * realmSet$jsonData. Nothing checks that the two agree, and a record read back from Realm
     * carries just the JSON, with data null.
     */
    public <T> void setDataInternal(final T data, final String json) {
        this.data = data;
        realmSet$jsonData(json);
    }

    public boolean isItemSynchronized() {
        return realmGet$isItemSynchronized();
    }

    public void setItemSynchronized(final boolean itemSynchronized) {
        realmSet$isItemSynchronized(itemSynchronized);
    }

    /**
     * clazz only fixes T; the object is cast without a runtime check, so a wrong type shows up as
     * a ClassCastException where the caller first uses the result, and null comes back when no
     * payload was set.
     */
    @SuppressWarnings("unchecked")
    public <T> T getDataInternal(final Class<T> clazz) {
        return (T) data;
    }

    public String getJsonDataInternal() {
        return realmGet$jsonData();
    }

    //<editor-fold desc="Getters/Setters">
    private String jsonData;

    public String getServerId() {
        return realmGet$serverId();
    }

    /**
     * On a managed record Realm does not allow the primary key to change, so set it before the
     * record is stored.
     */
    public void setServerId(final String serverId) {
        realmSet$serverId(serverId);
    }

    public void setDismissed(final boolean dismissed) {
        realmSet$dismissed(dismissed);
    }

    public boolean isDismissed() {
        return realmGet$dismissed();
    }

    /**
     * Chainable, like setUserId, setTime, setItemType, setContentId, setHidden and setTag; the
     * other setters return void.
     */
    public ItemRecord setEngaged(boolean engaged) {
        realmSet$engaged(engaged);
        return this;
    }

    public boolean isEngaged() {
        return realmGet$engaged();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public ItemRecord setUserId(String userId) {
        realmSet$userId(userId);
        return this;
    }

    public Long getTime() {
        return realmGet$time();
    }

    public ItemRecord setTime(final Long time) {
        realmSet$time(time);
        return this;
    }

    public int getItemType() {
        return realmGet$itemType();
    }

    public ItemRecord setItemType(final int itemType) {
        realmSet$itemType(itemType);
        return this;
    }

    public String getContentId() {
        return realmGet$contentId();
    }

    public ItemRecord setContentId(final String contentId) {
        realmSet$contentId(contentId);
        return this;
    }

    public boolean isHidden() {
        return realmGet$hidden();
    }

    public ItemRecord setHidden(boolean hidden) {
        realmSet$hidden(hidden);
        return this;
    }

    /**
     * Read by compareTo, so changing it moves the record in any ordering built with that
     * comparison.
     */
    public int getSortIndex() {
        return realmGet$sortIndex();
    }

    public void setSortIndex(final int sortIndex) {
        realmSet$sortIndex(sortIndex);
    }

    public String getTag() {
        return realmGet$tag();
    }

    public ItemRecord setTag(final String tag) {
        realmSet$tag(tag);
        return this;
    }

    public void setWhiteLabelInternal(final String whiteLabel) {
        realmSet$whiteLabel(whiteLabel);
    }

    public String getWhiteLabelInternal() {
        return realmGet$whiteLabel();
    }

    public String getGroupId() { return realmGet$groupId(); }

    public void setGroupId(final String groupId) { realmSet$groupId(groupId); }

    public String getGroupInfoInternal() { return realmGet$groupInfo(); }

    public void setGroupInfoInternal(final String groupInfo) { realmSet$groupInfo(groupInfo); }
    //</editor-fold>

    @Override
    public String realmGet$contentId() {
        // Plain field read, as in the other realmGet$/realmSet$ methods below; a managed proxy
        // overrides them to use stored values.
        return contentId;
    }

    @Override
    public boolean realmGet$dismissed() {
        return dismissed;
    }

    @Override
    public boolean realmGet$engaged() {
        return engaged;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$groupInfo() {
        return groupInfo;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public boolean realmGet$isItemSynchronized() {
        return isItemSynchronized;
    }

    @Override
    public int realmGet$itemType() {
        return itemType;
    }

    @Override
    public String realmGet$jsonData() {
        return jsonData;
    }

    @Override
    public Double realmGet$ligValue() {
        return ligValue;
    }

    @Override
    public boolean realmGet$pinned() {
        return pinned;
    }

    @Override
    public String realmGet$serverId() {
        return serverId;
    }

    @Override
    public int realmGet$sortIndex() {
        return sortIndex;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public Long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$whiteLabel() {
        return whiteLabel;
    }

    @Override
    public void realmSet$contentId(final String contentId) {
        this.contentId = contentId;
    }

    @Override
    public void realmSet$dismissed(final boolean dismissed) {
        this.dismissed = dismissed;
    }

    @Override
    public void realmSet$engaged(final boolean engaged) {
        this.engaged = engaged;
    }

    @Override
    public void realmSet$groupId(final String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$groupInfo(final String groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public void realmSet$hidden(final boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Single writer of the flag, shared by the constructor and setItemSynchronized.
     */
    @Override
    public void realmSet$isItemSynchronized(final boolean isItemSynchronized) {
        this.isItemSynchronized = isItemSynchronized;
    }

    @Override
    public void realmSet$itemType(final int itemType) {
        this.itemType = itemType;
    }

    /**
     * Writes the JSON passed to setDataInternal; the payload object itself never passes through
     * here.
     */
    @Override
    public void realmSet$jsonData(final String jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public void realmSet$ligValue(final Double ligValue) {
        this.ligValue = ligValue;
    }

    @Override
    public void realmSet$pinned(final boolean pinned) {
        this.pinned = pinned;
    }

    /**
     * Writes the primary key field; setServerId is its public entry point.
     */
    @Override
    public void realmSet$serverId(final String serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$sortIndex(final int sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public void realmSet$source(final String source) {
        this.source = source;
    }

    @Override
    public void realmSet$tag(final String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$time(final Long time) {
        this.time = time;
    }

    @Override
    public void realmSet$userId(final String userId) {
        this.userId = userId;
    }

    /**
     * Target of setWhiteLabelInternal; like source and groupInfo, whiteLabel is reachable only
     * through the Internal accessors.
     */
    @Override
    public void realmSet$whiteLabel(final String whiteLabel) {
        this.whiteLabel = whiteLabel;
    }
}
