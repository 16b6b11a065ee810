/*
 * Timestamped count of foreground apps. The count defaults to 0, and setCount returns this so it
 * can be chained onto the constructor.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

public class ForegroundAppsCountReading extends Reading {

	private int count;

	public ForegroundAppsCountReading(long timestamp) {
		super(timestamp);
	}

	public int getCount() {
		return count;
	}

	public ForegroundAppsCountReading setCount(int count) {
		this.count = count;
		return this;
	}
}
