/*
 * Simple IwReports implementation that stores the id and report list given to its chainable
 * setters and returns them unchanged.
 */
package com.syrira.realgreen.core.model;

import com.brisavio.models.items.insightreport.IwReportBase;
import com.brisavio.models.items.insightreport.IwReports;

import java.util.List;

public class IwReportsItemRecordData implements IwReports {

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getReports; it is null until setReports runs.
     */
    private List<IwReportBase> reports;
    private String             id;

    @Override
    public String getId() {
        return id;
    }

    public IwReportsItemRecordData setId(final String id) {
        this.id = id;
        return this;
    }

    @Override
    public List<IwReportBase> getReports() {
        return reports;
    }

    public IwReportsItemRecordData setReports(final List<IwReportBase> reports) {
        this.reports = reports;
        return this;
    }
}
