/*
 * Pairs an open AggregatedStepsWindow with a step count, both set through chainable setters.
 */
package com.syrira.realgreen.core.model;

import com.brisavio.models.sensors.aggregated.AggregatedStepsWindow;

public class StepsWindowStatus {

    private AggregatedStepsWindow openWindow;
    /**
     * Read and written through getStepsAtStartOfWindow and setStepsAtStartOfWindow; it is boxed,
     * so it stays null until set.
     */
    private Integer sumSteps;

    public AggregatedStepsWindow getOpenWindow() {
        return openWindow;
    }

    public StepsWindowStatus setOpenWindow(AggregatedStepsWindow openWindow) {
        this.openWindow = openWindow;
        return this;
    }

    public Integer getStepsAtStartOfWindow() {
        return sumSteps;
    }

    public StepsWindowStatus setStepsAtStartOfWindow(Integer sumSteps) {
        this.sumSteps = sumSteps;
        return this;
    }
}
