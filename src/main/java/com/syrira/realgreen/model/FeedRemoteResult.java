/*
 * Carries the outcome of a remote feed fetch: a list of item records, the date of the last remote
 * item and the number of remote items. Setters return this for chaining.
 */
package com.syrira.realgreen.model;

import com.syrira.realgreen.core.record.ItemRecord;

import java.util.List;

public class FeedRemoteResult {
    /**
     * Held as passed in, with no copy; null until set.
     */
    private List<ItemRecord> cleanRecords;
    /**
     * Starts at 0 until set, so 0 cannot be told apart from a value that was never assigned.
     */
    private long lastRemoteItemDate;
    /**
     * Stored separately from cleanRecords, so it need not equal that list's size.
     */
    private int remoteItemsSize;


    public FeedRemoteResult() {
    }


    public long getLastRemoteItemDate() {
        return lastRemoteItemDate;
    }

    public FeedRemoteResult setLastRemoteItemDate(long lastRemoteItemDate) {
        this.lastRemoteItemDate = lastRemoteItemDate;
        return this;
    }

    public int getRemoteItemsSize() {
        return remoteItemsSize;
    }

    public FeedRemoteResult setRemoteItemsSize(int remoteItemsSize) {
        this.remoteItemsSize = remoteItemsSize;
        return this;
    }

    public List<ItemRecord> getCleanRecords() {
        return cleanRecords;
    }

    public FeedRemoteResult setCleanRecords(List<ItemRecord> cleanRecords) {
        this.cleanRecords = cleanRecords;
        return this;
    }
}
