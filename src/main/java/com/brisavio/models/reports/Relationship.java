/*
 * Describes call activity with one contact: the number and its type, a user name, total calls,
 * summed call duration, average stress intensity, the last call time, and two maps that break the
 * calls down. Most setters return this for chaining; setContactNumberType is the one that returns
 * nothing.
 */
package com.brisavio.models.reports;

import com.brisavio.models.EpochDate;

import java.util.Map;

public class Relationship {
    private Double totalCallsDurationInSeconds;
    private String contactNumber;
    private Double avgStressIntensity;
    /**
     * Long here, while Influencer keeps its call count as an Integer.
     */
    private Long totalCalls;
    private String userName;
    /**
     * Counts keyed by string; the setter stores the caller's map reference as is, so later changes
     * to that map show through the getter.
     */
    private Map<String, Long> driversCount;
    /**
     * Call time in seconds per integer stress intensity, the same shape VoiceStatus divides by its
     * total call time to get one level's share.
     */
    private Map<Integer, Double> callTimeInSecPerStressIntensity;
    private EpochDate lastCallTime;

    private String contactNumberType;

    public String getContactNumberType() {
        return contactNumberType;
    }

    /**
     * Returns void, so it cannot sit inside a chain of the other setters and must be called as its
     * own statement.
     */
    public void setContactNumberType(String contactNumberType) {
        this.contactNumberType = contactNumberType;
    }

    public String getUserName() {
        return userName;
    }

    public Relationship setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public Relationship setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    public Double getTotalCallsDurationInSeconds() {
        return totalCallsDurationInSeconds;
    }

    public Relationship setTotalCallsDurationInSeconds(Double totalCallsDurationInSeconds) {
        this.totalCallsDurationInSeconds = totalCallsDurationInSeconds;
        return this;
    }

    public Double getAvgStressIntensity() {
        return avgStressIntensity;
    }

    public Relationship setAvgStressIntensity(Double avgStressIntensity) {
        this.avgStressIntensity = avgStressIntensity;
        return this;
    }

    public Long getTotalCalls() {
        return totalCalls;
    }

    public Relationship setTotalCalls(Long totalCalls) {
        this.totalCalls = totalCalls;
        return this;
    }

    public Map<String, Long> getDriversCount() {
        return driversCount;
    }

    public Relationship setDriversCount(Map<String, Long> driversCount) {
        this.driversCount = driversCount;
        return this;
    }

    public Map<Integer, Double> getCallTimeInSecPerStressIntensity() {
        return callTimeInSecPerStressIntensity;
    }

    public Relationship setCallTimeInSecPerStressIntensity(Map<Integer, Double> callTimeInSecPerStressIntensity) {
        this.callTimeInSecPerStressIntensity = callTimeInSecPerStressIntensity;
        return this;
    }


    public EpochDate getLastCallTime() {
        return lastCallTime;
    }

    public Relationship setLastCallTime(EpochDate lastCallTime) {
        this.lastCallTime = lastCallTime;
        return this;
    }
}
