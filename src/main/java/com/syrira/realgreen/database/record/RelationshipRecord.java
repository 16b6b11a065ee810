/*
 * Realm model summarizing calls per phone number: total duration in seconds, call count, an
 * integer intensity, a drivers string, the last call time and five stress-level duration sums.
 * Constants name the queried fields, but contactNumberType has none. No primary key is declared,
 * so nothing here prevents two rows for the same phoneNumber.
 */
package com.syrira.realgreen.database.record;

import io.realm.RealmObject;

public class RelationshipRecord extends RealmObject {
    /**
     * Each constant's value equals its field's name exactly, because Realm queries match by field
     * name; renaming a field means updating its constant too.
     */
    public static final String DURATION_SECONDS = "durationSeconds";
    public static final String INTENSITY = "intensity";
    public static final String DRIVERS = "drivers";
    public static final String NUM_OF_CALLS = "numOfCalls";
    public static final String PHONE_NUMBER = "phoneNumber";
    /**
     * There is one constant for each stress level from one to five, matching the five double
     * fields below.
     */
    public static final String STRESS_1_SUM_DURATION = "stress1SumDuration";
    public static final String STRESS_2_SUM_DURATION = "stress2SumDuration";
    public static final String STRESS_3_SUM_DURATION = "stress3SumDuration";
    public static final String STRESS_4_SUM_DURATION = "stress4SumDuration";
    public static final String STRESS_5_SUM_DURATION = "stress5SumDuration";
    public static final String LAST_CALL_DATE = "lastCallDate";

    private String contactNumberType;
    private String phoneNumber;
    /**
     * Stored as an int, so the total holds at most Integer.MAX_VALUE seconds, about 68 years.
     */
    private int durationSeconds;
    private int numOfCalls;
    private int intensity;
    /**
     * Kept as a single string; any structure inside it is up to the code that writes it.
     */
    private String drivers;
    /**
     * A primitive long, so a row never given a last call time reads 0 rather than null.
     */
    private long lastCallDate;
    //stress levels variables
    private double stress1SumDuration;
    private double stress2SumDuration;
    private double stress3SumDuration;
    private double stress4SumDuration;
    private double stress5SumDuration;

    public String getContactNumberType() {
        return contactNumberType;
    }

    public void setContactNumberType(String contactNumberType) {
        this.contactNumberType = contactNumberType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getIntensity() {
        return intensity;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public String getDrivers() {
        return drivers;
    }

    public void setDrivers(String drivers) {
        this.drivers = drivers;
    }


    public int getNumOfCalls() {
        return numOfCalls;
    }

    public void setNumOfCalls(int numOfCalls) {
        this.numOfCalls = numOfCalls;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public double getStress1SumDuration() {
        return stress1SumDuration;
    }

    /**
     * Unlike the void setters above, the stress and lastCallDate setters return this, so calls can
     * be chained, as in record.setStress1SumDuration(12.5).setLastCallDate(t).
     */
    public RelationshipRecord setStress1SumDuration(double stress1SumDuration) {
        this.stress1SumDuration = stress1SumDuration;
        return this;
    }

    public double getStress2SumDuration() {
        return stress2SumDuration;
    }

    public RelationshipRecord setStress2SumDuration(double stress2SumDuration) {
        this.stress2SumDuration = stress2SumDuration;
        return this;
    }

    public double getStress3SumDuration() {
        return stress3SumDuration;
    }

    public RelationshipRecord setStress3SumDuration(double stress3SumDuration) {
        this.stress3SumDuration = stress3SumDuration;
        return this;
    }

    public double getStress4SumDuration() {
        return stress4SumDuration;
    }

    public RelationshipRecord setStress4SumDuration(double stress4SumDuration) {
        this.stress4SumDuration = stress4SumDuration;
        return this;
    }

    public double getStress5SumDuration() {
        return stress5SumDuration;
    }

    public RelationshipRecord setStress5SumDuration(double stress5SumDuration) {
        this.stress5SumDuration = stress5SumDuration;
        return this;
    }

    public long getLastCallDate() {
        return lastCallDate;
    }

    public RelationshipRecord setLastCallDate(long lastCallDate) {
        this.lastCallDate = lastCallDate;
        return this;
    }
}
