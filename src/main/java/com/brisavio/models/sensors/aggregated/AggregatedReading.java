/*
 * Holds a summary of one sample series: minimum, first quartile, median, third quartile, maximum,
 * mean, standard deviation and sample count. AggregatedReadingsWindow.getAggregation fills every
 * field and rounds the doubles to three decimal places. Each setter returns this, so the fields
 * can be set in a chain.
 */
package com.brisavio.models.sensors.aggregated;

public class AggregatedReading {
    /**
     * All fields are primitives, so an unset one reads as 0 rather than null; a series with no
     * samples gets a null AggregatedReading instead.
     */
    private double min;
    private double q1;
    private double median;
    private double q3;
    private double max;
    private double average;
    private double deviation;
    private long count;

    public double getMin() {
        return min;
    }

    public AggregatedReading setMin(double min) {
        this.min = min;
        return this;
    }

    public double getQ1() {
        return q1;
    }

    public AggregatedReading setQ1(double q1) {
        this.q1 = q1;
        return this;
    }

    public double getMedian() {
        return median;
    }

    public AggregatedReading setMedian(double median) {
        this.median = median;
        return this;
    }

    public double getQ3() {
        return q3;
    }

    public AggregatedReading setQ3(double q3) {
        this.q3 = q3;
        return this;
    }

    public double getMax() {
        return max;
    }

    public AggregatedReading setMax(double max) {
        this.max = max;
        return this;
    }

    public double getAverage() {
        return average;
    }

    public AggregatedReading setAverage(double average) {
        this.average = average;
        return this;
    }

    public double getDeviation() {
        return deviation;
    }

    public AggregatedReading setDeviation(double deviation) {
        this.deviation = deviation;
        return this;
    }

    public long getCount() {
        return count;
    }

    public AggregatedReading setCount(long count) {
        this.count = count;
        return this;
    }
}
