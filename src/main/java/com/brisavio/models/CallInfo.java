/*
 * Describes one call: its start and end times as EpochDate values, whether it was incoming, and
 * the contact and device numbers. Both constructors set the numbers to empty strings and the
 * number type to a fixed label, and no setter changes those afterwards. The date and direction
 * setters return this so calls can be chained.
 */
package com.brisavio.models;

public class CallInfo {
	private String contactNumber;
	/**
	 * Final, so each constructor must assign it; both assign the same fixed label.
	 */
	private final String contactNumberType;
	private boolean incoming;
	private EpochDate callStartDate;
	private EpochDate callEndDate;
    private String deviceNumber;

    /**
     * Leaves both dates null and incoming false until the setters are called.
     */
    public CallInfo() {
        contactNumber = "";
        contactNumberType = "INACCESSIBLE";
        deviceNumber = "";
    }

	public CallInfo(EpochDate callStartDate, EpochDate callEndDate, boolean incoming) {
		contactNumber = "";
		contactNumberType = "INACCESSIBLE";
        deviceNumber = "";
		this.callStartDate = callStartDate;
		this.callEndDate = callEndDate;
		this.incoming = incoming;
	}

	public String getContactNumber() {
		return contactNumber;
	}
	public boolean isIncoming() {
		return incoming;
	}
	public CallInfo setIncoming(boolean incoming) {
		this.incoming = incoming;
		return this;
	}
	public EpochDate getCallStartDate() {
		return callStartDate;
	}
	public CallInfo setCallStartDate(EpochDate callStartDate) {
		this.callStartDate = callStartDate;
		return this;
	}
	public EpochDate getCallEndDate() {
		return callEndDate;
	}
	public CallInfo setCallEndDate(EpochDate callEndDate) {
		this.callEndDate = callEndDate;
		return this;
	}

    public String getDeviceNumber() {
        return deviceNumber;
    }
}
