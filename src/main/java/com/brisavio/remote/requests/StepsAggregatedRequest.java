/*
 * Wraps a list of aggregated step windows under a data field; the list is stored as given by a
 * setter that returns this.
 */
package com.brisavio.remote.requests;

import com.brisavio.models.sensors.aggregated.AggregatedStepsWindow;

import java.util.List;

public class StepsAggregatedRequest {

    private List<AggregatedStepsWindow> data;

    public List<AggregatedStepsWindow> getData() {
        return data;
    }

    public StepsAggregatedRequest setData(final List<AggregatedStepsWindow> data) {
        this.data = data;
        return this;
    }
}
