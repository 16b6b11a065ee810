/*
 * Timestamped integer proximity value, 0 until setProximity is called; the value is stored as
 * given, with no range check.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

public class ProximityReading extends Reading {

	private int proximity;

	public ProximityReading(long timestamp) {
		super(timestamp);
	}

	public int getProximity() {
		return proximity;
	}

	public void setProximity(int proximity) {
		this.proximity = proximity;
	}
}
