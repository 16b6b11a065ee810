/*
 * Mutable holder for one call's data: recordings, locations, start and end dates, the contact and
 * device numbers, and whether the call was incoming. Each setter returns this, so a record can be
 * built in one chained expression such as new
 * CallData().setIncoming(true).setContactNumber(number).
 */
package com.syrira.realgreen.model;

import com.brisavio.components.Recording;
import com.brisavio.models.EpochDate;
import com.brisavio.models.Location;

import java.util.List;

public class CallData {

    /**
     * Both lists are stored and returned by reference, so changes the caller makes to a list show
     * through here; both are null until set.
     */
    private List<Recording> recordings;
    private List<Location> locations;
    /**
     * Start and end are independent fields, and no check ties one to the other.
     */
    private EpochDate callStartDate;
    private EpochDate callEndDate;
    /**
     * The numbers are kept as plain strings with no parsing or format check.
     */
    private String contactNumber;
    private String deviceNumber;
    /**
     * Defaults to false, so a record that never calls setIncoming reports isIncoming() as false.
     */
    private boolean incoming;

    /**
     * Leaves every reference field null and incoming false.
     */
    public CallData() {
    }

    public List<Recording> getRecordings() {
        return recordings;
    }

    public CallData setRecordings(List<Recording> recordings) {
        this.recordings = recordings;
        return this;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public CallData setLocations(List<Location> locations) {
        this.locations = locations;
        return this;
    }

    public EpochDate getCallStartDate() {
        return callStartDate;
    }

    public CallData setCallStartDate(EpochDate callStartDate) {
        this.callStartDate = callStartDate;
        return this;
    }

    public EpochDate getCallEndDate() {
        return callEndDate;
    }

    public CallData setCallEndDate(EpochDate callEndDate) {
        this.callEndDate = callEndDate;
        return this;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public CallData setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public CallData setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
        return this;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public CallData setIncoming(boolean incoming) {
        this.incoming = incoming;
        return this;
    }
}
