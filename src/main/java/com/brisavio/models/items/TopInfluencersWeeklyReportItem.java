/*
 * Weekly report item listing Relationship entries for contacts. The list is stored by reference,
 * and the setter returns this for chaining.
 */
package com.brisavio.models.items;

import com.brisavio.models.reports.Relationship;

import java.util.List;

public class TopInfluencersWeeklyReportItem extends WeeklyReportItem {

    private List<Relationship> contactNumbers;

    public List<Relationship> getContactNumbers() {
        return contactNumbers;
    }

    public TopInfluencersWeeklyReportItem setContactNumbers(List<Relationship> contactNumbers) {
        this.contactNumbers = contactNumbers;
        return this;
    }
}
