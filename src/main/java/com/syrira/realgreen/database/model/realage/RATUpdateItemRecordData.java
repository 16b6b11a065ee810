/*
 * Holds an int time-ago value and a publish date as a Long. Only the time-ago setter returns the
 * instance.
 */
package com.syrira.realgreen.database.model.realage;

public class RATUpdateItemRecordData {

    private int timeAgo;

    /**
     * Boxed, so it reads null until set.
     */
    private Long publishDate;

    public RATUpdateItemRecordData setTimeAgo(int timeAgo) {
        this.timeAgo = timeAgo;
        return this;
    }

    public int getTimeAgo() {
        return timeAgo;
    }

    public Long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Long publishDate) {
        this.publishDate = publishDate;
    }
}
