/*
 * Pairs a first-day date with a list of relationships for a feed item. Both setters return the
 * instance for chaining.
 */
package com.syrira.realgreen.database.model.feed;

import com.brisavio.models.EpochDate;
import com.brisavio.models.reports.Relationship;

import java.util.List;

public class TopInfluencersItemRecordData {

    private EpochDate firstDayDate;

    /**
     * Stored as passed, so null and empty lists stay distinct.
     */
    private List<Relationship> contactNumbers;

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    public TopInfluencersItemRecordData setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
        return this;
    }

    public List<Relationship> getContactNumbers() {
        return contactNumbers;
    }

    public TopInfluencersItemRecordData setContactNumbers(List<Relationship> contactNumbers) {
        this.contactNumbers = contactNumbers;
        return this;
    }
}
