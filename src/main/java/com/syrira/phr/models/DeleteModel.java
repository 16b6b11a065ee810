package com.syrira.phr.models;

import com.brisavio.models.phr.Source;

import java.io.Serializable;

/**
 * Body of a health-profile delete: who deletes the entry and when, in epoch milliseconds.
 */
public class DeleteModel implements Serializable {
    private Source source;
    private long date;

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
