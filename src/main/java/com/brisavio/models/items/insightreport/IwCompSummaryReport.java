/*
 * A score report that also holds a list of CompItem comparisons, alongside the inherited score,
 * score description, description and text.
 */
package com.brisavio.models.items.insightreport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IwCompSummaryReport extends IwScoreReport implements Serializable {
    /**
     * The list starts empty, so getCompItems returns non-null until null is set.
     */
    private List<CompItem> compItems = new ArrayList<>();

    public List<CompItem> getCompItems() {
        return compItems;
    }

    public void setCompItems(List<CompItem> compItems) {
        this.compItems = compItems;
    }
}
