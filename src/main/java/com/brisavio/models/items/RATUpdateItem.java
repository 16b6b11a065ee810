/*
 * Feed item carrying one long, timeAgo, which reads 0 until setTimeAgo is called. The setter
 * returns this for chaining.
 */
package com.brisavio.models.items;

import com.brisavio.models.Item;

public class RATUpdateItem extends Item {
    private long timeAgo;

    public long getTimeAgo() {
        return timeAgo;
    }

    public RATUpdateItem setTimeAgo(long timeAgo) {
        this.timeAgo = timeAgo;
        return this;
    }
}
