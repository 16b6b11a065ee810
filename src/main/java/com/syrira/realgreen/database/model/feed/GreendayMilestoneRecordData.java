package com.syrira.realgreen.database.model.feed;

import java.util.List;

/**
 * Stored data of a green day milestone card: the milestones reached, the run of consecutive green
 * days, the date of the milestone and when the card was stored.
 */
public class GreendayMilestoneRecordData {

    private long time;

    private List<Integer> milestones;

    private int consecutiveDays;

    private String date;

    public long getTime() {
        return time;
    }

    public GreendayMilestoneRecordData setTime(long time) {
        this.time = time;
        return this;
    }

    public List<Integer> getMilestones() {
        return milestones;
    }

    public GreendayMilestoneRecordData setMilestones(List<Integer> milestones) {
        this.milestones = milestones;
        return this;
    }

    public int getConsecutiveDays() {
        return consecutiveDays;
    }

    public GreendayMilestoneRecordData setConsecutiveDays(int consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
        return this;
    }

    public String getDate() {
        return date;
    }

    public GreendayMilestoneRecordData setDate(String date) {
        this.date = date;
        return this;
    }
}
