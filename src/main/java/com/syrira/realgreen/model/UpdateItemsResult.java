/*
 * Pairs a list of item records with an UpdateItemsStatus describing how an update ended; setters
 * return this for chaining.
 */
package com.syrira.realgreen.model;

import com.syrira.realgreen.core.record.ItemRecord;

import java.util.List;

public class UpdateItemsResult {
    private List<ItemRecord> records;
    /**
     * Null until setStatus runs, so a result built without it has no status at all.
     */
    private UpdateItemsStatus status;

    public UpdateItemsResult() {
    }

    public List<ItemRecord> getRecords() {
        return records;
    }

    public UpdateItemsResult setRecords(List<ItemRecord> records) {
        this.records = records;
        return this;
    }

    public UpdateItemsStatus getStatus() {
        return status;
    }

    public UpdateItemsResult setStatus(UpdateItemsStatus status) {
        this.status = status;
        return this;
    }

    /**
     * Three outcomes; code that switches on this enum must handle each of them.
     */
    public enum UpdateItemsStatus {
        SUCCESS,
        FAILED,
        REJECTED
    }
}
