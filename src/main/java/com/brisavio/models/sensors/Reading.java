package com.brisavio.models.sensors;

/**
 * Base of every raw sensor reading: the time it was taken, in epoch millis.
 */
public class Reading {

	private long timestamp;

	public Reading(long timestamp) {
		this.timestamp = timestamp;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
