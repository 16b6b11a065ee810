/*
 * Timestamped flag for whether a call is active; setInCall returns this so it can be chained onto
 * the constructor.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

public class CallReading extends Reading {

	private boolean inCall;

	public CallReading(long timestamp) {
		super(timestamp);
	}

	public boolean isInCall() {
		return inCall;
	}

	public CallReading setInCall(boolean inCall) {
		this.inCall = inCall;
		return this;
	}
}
