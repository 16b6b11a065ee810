/*
 * Timestamped screen on/off flag; it is false until setOn(true) is called, so a reading that was
 * never set reads as off.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

public class ScreenStateReading extends Reading {

	private boolean on;

	public ScreenStateReading(long timestamp) {
		super(timestamp);
	}

	public boolean isOn() {
		return on;
	}

	public void setOn(boolean on) {
		this.on = on;
	}
}
