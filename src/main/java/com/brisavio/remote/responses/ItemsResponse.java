/*
 * Holds a list of items under the feedItems field; the setter keeps the list as given and returns
 * this for chaining.
 */
package com.brisavio.remote.responses;

import com.brisavio.models.Item;

import java.util.List;

public class ItemsResponse {

    private List<Item> feedItems;

    public List<Item> getFeedItems() {
        return feedItems;
    }

    public ItemsResponse setFeedItems(final List<Item> feedItems) {
        this.feedItems = feedItems;
        return this;
    }
}
