/*
 * A report layout that adds a value with its rating and description, and a reference value with
 * its description, to the base report fields.
 */
package com.brisavio.models.items.insightreport;

import java.io.Serializable;

public class IwCompReport extends IwReportBase implements Serializable {
    /**
     * Only description has a setter in this class, so the other fields keep null or 0 unless
     * something writes them by reflection.
     */
    private String value;
    private int valueRating = 0;
    private String description;
    private String valueDesc;
    private String refValue;
    private String refValueDesc;

    public String getDescription() {
        return description;
    }

    public IwCompReport setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getValue() {
        return value;
    }

    public int getValueRating() {
        return valueRating;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public String getRefValue() {
        return refValue;
    }

    public String getRefValueDesc() {
        return refValueDesc;
    }
}
