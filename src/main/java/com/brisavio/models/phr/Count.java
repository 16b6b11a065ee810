package com.brisavio.models.phr;

import java.io.Serializable;

/**
 * Items of a health record section: total, how many are new, and since when (epoch millis).
 */
public class Count implements Serializable {
    private int total;
    private int newCount;
    private long since;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public long getSince() {
        return since;
    }

    public void setSince(long since) {
        this.since = since;
    }
}
