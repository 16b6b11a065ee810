/*
 * Abstract serializable base for feedback on a feed item, holding the item id, creation time and
 * content type shared by every feedback subclass. Its setters return this typed as ItemFeedback,
 * so in a chain the subclass setters must come first or need a cast.
 */
package com.brisavio.models.feedback;

import com.brisavio.models.EpochDate;
import com.brisavio.models.ItemType;

import java.io.Serializable;

public abstract class ItemFeedback implements Serializable {
    private String feedItemId;
    private EpochDate created;
    private ItemType contentType;

    public String getFeedItemId() {
        return feedItemId;
    }

    public ItemFeedback setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
        return this;
    }

    public EpochDate getCreated() {
        return created;
    }

    public ItemFeedback setCreated(EpochDate created) {
        this.created = created;
        return this;
    }

    public ItemType getContentType() {
        return contentType;
    }

    public ItemFeedback setContentType(ItemType contentType) {
        this.contentType = contentType;
        return this;
    }
}
