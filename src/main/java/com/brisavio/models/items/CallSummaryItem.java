/*
 * Summary of one phone call. It holds the device and contact numbers, start and end times, call
 * direction, stress type and intensity, location, keywords and a session id. Most setters return
 * this for chaining, and lists and objects are stored by reference.
 */
package com.brisavio.models.items;

import com.brisavio.models.EpochDate;
import com.brisavio.models.Item;
import com.brisavio.models.Location;
import com.brisavio.models.voice.StressType;

import java.util.List;

public class CallSummaryItem extends Item {

    private String deviceNumber;
    private String callContactNumber;
    /**
     * Read through getContactNumberType, whose name drops the call prefix. Tools that derive
     * property names from getters will see contactNumberType.
     */
    private String callContactNumberType;
    /**
     * Start and end are separate EpochDate values. Nothing here checks that callEnd comes after
     * callStart.
     */
    private EpochDate callStart;
    private EpochDate callEnd;
    /**
     * A primitive boolean, so an unset call reads false, the same as a call marked not incoming.
     */
    private boolean callIncoming;
    private StressType stressType;
    private Location location;
    /**
     * A primitive int that defaults to 0. No range is enforced here.
     */
    private int stressIntensity;
    private String emDescription;
    private String sessionId;
    /**
     * Stored by reference. getKeywords returns the same list, or null if it was never set.
     */
    private List<String> keywords;

    public String getContactNumberType() {
        return callContactNumberType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public CallSummaryItem setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public boolean isCallIncoming() {
        return callIncoming;
    }

    public CallSummaryItem setCallIncoming(boolean callIncoming) {
        this.callIncoming = callIncoming;
        return this;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public CallSummaryItem setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
        return this;
    }

    public int getStressIntensity() {
        return stressIntensity;
    }

    public CallSummaryItem setStressIntensity(int stressIntensity) {
        this.stressIntensity = stressIntensity;
        return this;
    }

    public String getEmDescription() {
        return emDescription;
    }

    public CallSummaryItem setEmDescription(String emDescription) {
        this.emDescription = emDescription;
        return this;
    }

    public String getCallContactNumber() {
        return callContactNumber;
    }

    public CallSummaryItem setCallContactNumber(String callContactNumber) {
        this.callContactNumber = callContactNumber;
        return this;
    }

    public EpochDate getCallStart() {
        return callStart;
    }

    public CallSummaryItem setCallStart(EpochDate callStart) {
        this.callStart = callStart;
        return this;
    }

    public EpochDate getCallEnd() {
        return callEnd;
    }

    public CallSummaryItem setCallEnd(EpochDate callEnd) {
        this.callEnd = callEnd;
        return this;
    }

    public StressType getStressType() {
        return stressType;
    }

    public CallSummaryItem setStressType(StressType stressType) {
        this.stressType = stressType;
        return this;
    }

    public Location getLocation() {
        return location;
    }

    public CallSummaryItem setLocation(Location location) {
        this.location = location;
        return this;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public CallSummaryItem setKeywords(List<String> keywords) {
        this.keywords = keywords;
        return this;
    }

}
