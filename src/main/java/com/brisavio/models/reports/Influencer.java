/*
 * Carries call statistics for one contact number: total calls, summed call duration in seconds and
 * average stress intensity. Each setter returns this, so values can be chained, e.g. new
 * Influencer().setContactNumber(n).setTotalCalls(3).
 */
package com.brisavio.models.reports;

public class Influencer {
    /**
     * Boxed types let each figure stay null until it is set.
     */
    private Double totalCallsDurationInSeconds;
    private String contactNumber;
    private Double avgStressIntensity;
    private Integer totalCalls;

    public String getContactNumber() {
        return contactNumber;
    }

    public Influencer setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    public Double getTotalCallsDurationInSeconds() {
        return totalCallsDurationInSeconds;
    }

    public Influencer setTotalCallsDurationInSeconds(Double totalCallsDurationInSeconds) {
        this.totalCallsDurationInSeconds = totalCallsDurationInSeconds;
        return this;
    }

    public Double getAvgStressIntensity() {
        return avgStressIntensity;
    }

    public Influencer setAvgStressIntensity(Double avgStressIntensity) {
        this.avgStressIntensity = avgStressIntensity;
        return this;
    }

    public Integer getTotalCalls() {
        return totalCalls;
    }

    public Influencer setTotalCalls(Integer totalCalls) {
        this.totalCalls = totalCalls;
        return this;
    }
}
