/*
 * Abstract base for feed entries, holding the fields every entry shares: content, server and user
 * ids, an ItemType, display flags such as hidden, dismissed, pinned and engaged, creation and
 * publish times, feedback, label, group, source and a sort position. The class has no behaviour
 * beyond these accessors; subclasses add their own data. Most setters return this typed as Item so
 * calls can be chained, while the sortIndex, source and groupInfo setters return void.
 */
package com.brisavio.models;

import com.brisavio.models.feedback.ItemFeedback;
import com.brisavio.models.items.GroupInfo;
import com.brisavio.models.items.Source;
import com.brisavio.models.items.WhiteLabel;
import com.brisavio.remote.services.parsing.GsonIgnore;

public abstract class Item {

    private String contentId;
    private boolean engaged;
    private boolean hidden;
    private String userId;
    /**
     * Holds a resolved enum value; ItemType.getType turns a numeric id into it and throws
     * IllegalArgumentException for an id that no constant has.
     */
    private ItemType type;
    private String serverId;
    private boolean dismissed;
    /**
     * Boxed Long, so an unset creation or publish time is null rather than 0; callers that unbox
     * it must handle null.
     */
    private Long createdDate;
    private boolean pinned;
    private Long publishDate;
    private ItemFeedback feedback;
    private WhiteLabel whiteLabel;
    /**
     * This field alone carries the GsonIgnore annotation.
     */
    @GsonIgnore
    private Source source;
    private GroupInfo groupInfo;

    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit inside a chain of setter calls.
     */
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    private int sortIndex;

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Returns this typed as Item, so after the first call in a chain started on a subclass, the
     * subclass's own methods need a cast.
     */
    public Item setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public boolean isEngaged() {
        return engaged;
    }

    public Item setEngaged(boolean engaged) {
        this.engaged = engaged;
        return this;
    }

    public boolean isHidden() {
        return hidden;
    }

    public Item setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public Item setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ItemType getType() {
        return type;
    }

    public Item setType(ItemType type) {
        this.type = type;
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public Item setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public Item setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
        return this;
    }

    public boolean isPinned() {
        return pinned;
    }

    public Item setPinned(boolean pinned) {
        this.pinned = pinned;
        return this;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public Item setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public Long getPublishDate() {
        return publishDate;
    }

    public Item setPublishDate(Long publishDate) {
        this.publishDate = publishDate;
        return this;
    }

    public ItemFeedback getFeedback() {
        return feedback;
    }

    public Item setFeedback(ItemFeedback feedback) {
        this.feedback = feedback;
        return this;
    }

    public WhiteLabel getWhiteLabel() {
        return whiteLabel;
    }

    public Item setWhiteLabel(WhiteLabel whiteLabel) {
        this.whiteLabel = whiteLabel;
        return this;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
