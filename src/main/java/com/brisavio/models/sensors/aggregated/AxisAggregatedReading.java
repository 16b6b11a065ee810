/*
 * Groups three AggregatedReading summaries, one each for the x, y and z axes.
 * AggregatedReadingsWindow.aggregateAxisData fills all three from one list of readings, so they
 * share a sample count. Accessor names keep the axis letter lower-case after get and set.
 */
package com.brisavio.models.sensors.aggregated;

public class AxisAggregatedReading {
    private AggregatedReading xAggregation;
    private AggregatedReading yAggregation;
    private AggregatedReading zAggregation;

    public AggregatedReading getxAggregation() {
        return xAggregation;
    }

    public AxisAggregatedReading setxAggregation(AggregatedReading xAggregation) {
        this.xAggregation = xAggregation;
        return this;
    }

    public AggregatedReading getyAggregation() {
        return yAggregation;
    }

    public AxisAggregatedReading setyAggregation(AggregatedReading yAggregation) {
        this.yAggregation = yAggregation;
        return this;
    }

    public AggregatedReading getzAggregation() {
        return zAggregation;
    }

    public AxisAggregatedReading setzAggregation(AggregatedReading zAggregation) {
        this.zAggregation = zAggregation;
        return this;
    }
}
