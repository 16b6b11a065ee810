/*
 * Summarises calls across users: average stress intensity, unique user count, total calls, total
 * call time, the last call time and call seconds per stress intensity. getPercentInIntensity
 * combines that map with the total to give one intensity's share of call time. All setters return
 * this.
 */
package com.brisavio.models.reports;

import com.brisavio.models.EpochDate;

import java.util.Map;

public class VoiceStatus {
    private double avgStressIntensity;
    private Long uniqueUsers;
    private Long totalCalls;
    private Double totalCallTimeInSeconds;
    private Map<Integer, Double> callTimeInSecPerStressIntensity;
    private EpochDate lastCallTime;

    /**
     * Returns a fraction, not a percent: the intensity's seconds divided by total seconds, or 0
     * when the map has no entry for it. Example: map {2: 150.0} with total 600.0 gives 0.25 for
     * intensity 2 and 0 for intensity 4. Both the map and the total must be set before calling.
     */
    public double getPercentInIntensity(int intensity) {
        return callTimeInSecPerStressIntensity.containsKey(intensity) ? callTimeInSecPerStressIntensity.get(intensity) / totalCallTimeInSeconds : 0;
    }

    public double getAvgStressIntensity() {
        return avgStressIntensity;
    }

    public VoiceStatus setAvgStressIntensity(double avgStressIntensity) {
        this.avgStressIntensity = avgStressIntensity;
        return this;
    }

    public Long getUniqueUsers() {
        return uniqueUsers;
    }

    public VoiceStatus setUniqueUsers(Long uniqueUsers) {
        this.uniqueUsers = uniqueUsers;
        return this;
    }

    public Long getTotalCalls() {
        return totalCalls;
    }

    public VoiceStatus setTotalCalls(Long totalCalls) {
        this.totalCalls = totalCalls;
        return this;
    }

    public Double getTotalCallTimeInSeconds() {
        return totalCallTimeInSeconds;
    }

    public VoiceStatus setTotalCallTimeInSeconds(Double totalCallTimeInSeconds) {
        this.totalCallTimeInSeconds = totalCallTimeInSeconds;
        return this;
    }

    public Map<Integer, Double> getCallTimeInSecPerStressIntensity() {
        return callTimeInSecPerStressIntensity;
    }

    public VoiceStatus setCallTimeInSecPerStressIntensity(Map<Integer, Double> callTimeInSecPerStressIntensity) {
        this.callTimeInSecPerStressIntensity = callTimeInSecPerStressIntensity;
        return this;
    }

    public EpochDate getLastCallTime() {
        return lastCallTime;
    }

    public VoiceStatus setLastCallTime(EpochDate lastCallTime) {
        this.lastCallTime = lastCallTime;
        return this;
    }
}
