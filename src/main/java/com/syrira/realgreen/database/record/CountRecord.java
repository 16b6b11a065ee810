/*
 * Realm model, also Serializable, holding a total, a count of new items, a since timestamp and a
 * category name. It declares no primary key and, unlike the other records here, no field-name
 * constants.
 */
package com.syrira.realgreen.database.record;

import io.realm.RealmObject;

import java.io.Serializable;

public class CountRecord extends RealmObject implements Serializable {
    private int total;
    private int newCount;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long since;
    private String categoryName;

    public int getTotal() { return total; }

    public void setTotal(int total) { this.total = total; }

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public long getSince() { return since; }

    public void setSince(long since) { this.since = since; }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
