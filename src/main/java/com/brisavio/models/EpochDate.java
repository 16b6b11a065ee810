/*
 * Pairs a long epoch value with a zone id string. The setters return this so both can be set in
 * one chained expression.
 */
package com.brisavio.models;

import java.io.Serializable;

public class EpochDate implements Serializable {
    private long epochTime;
    private String zoneId;

    /**
     * Leaves epochTime at 0 and zoneId null until the setters are called.
     */
    public EpochDate() {
    }

    public EpochDate(long epochTime, String zoneId) {
        this.epochTime = epochTime;
        this.zoneId = zoneId;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public EpochDate setEpochTime(long epochTime) {
        this.epochTime = epochTime;
        return this;
    }

    public String getZoneId() {
        return zoneId;
    }

    public EpochDate setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }
}
