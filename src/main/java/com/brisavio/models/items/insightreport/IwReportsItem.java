/*
 * An Item that implements IwReports by storing an id and a list of IwReportBase reports, set
 * either through the constructor or through the chaining setters.
 */
package com.brisavio.models.items.insightreport;

import com.brisavio.models.Item;

import java.util.List;

public class IwReportsItem extends Item implements IwReports {
    private String id;
    private List<IwReportBase> reports;

    /**
     * Leaves id and reports null, so getReports can return null until setReports is called.
     */
    public IwReportsItem() {
    }

    /**
     * Keeps the passed list itself, so later changes to that list show through getReports.
     */
    public IwReportsItem(String id, List<IwReportBase> reports) {
        this.id = id;
        this.reports = reports;
    }

    @Override
    public String getId() {
        return id;
    }

    public IwReportsItem setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public List<IwReportBase> getReports() {
        return reports;
    }

    public IwReportsItem setReports(List<IwReportBase> reports) {
        this.reports = reports;
        return this;
    }
}
