/*
 * Sends a list of aggregated sensor reading windows in one request. The setter stores the list as
 * given and returns this, so it can be chained.
 */
package com.brisavio.remote.requests;

import com.brisavio.models.sensors.aggregated.AggregatedReadingsWindow;

import java.util.List;

public class SensorsAggregatedRequest {

    private List<AggregatedReadingsWindow> aggregations;

    /**
     * Get the list of AggregatedReadingsWindows
     */
    public List<AggregatedReadingsWindow> getAggregations() {
        return aggregations;
    }

    /**
     * Set the list of AggregatedReadingsWindows
     */
    public SensorsAggregatedRequest setAggregations(final List<AggregatedReadingsWindow> aggregations) {
        this.aggregations = aggregations;
        return this;
    }


}
