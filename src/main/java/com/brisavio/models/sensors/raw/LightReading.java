/*
 * Timestamped integer light intensity, 0 until setIntensity is called; the value is stored as
 * given, with no range check.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

public class LightReading extends Reading {

	private int intensity;

	public LightReading(long timestamp) {
		super(timestamp);
	}

	public int getIntensity() {
		return intensity;
	}

	public void setIntensity(int intensity) {
		this.intensity = intensity;
	}
}
