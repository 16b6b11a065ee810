/*
 * Timestamped list of foreground app names. The list is stored and returned as the same reference,
 * with no copy, and is null until setForegroundApps is called.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

import java.util.List;

public class ForegroundAppsReading extends Reading {

	private List<String> foregroundApps;

	public ForegroundAppsReading(long timestamp) {
		super(timestamp);
	}

	public List<String> getForegroundApps() {
		return foregroundApps;
	}

	public void setForegroundApps(List<String> foregroundApps) {
		this.foregroundApps = foregroundApps;
	}
}
