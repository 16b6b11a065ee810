/*
 * Timestamped integer db sample; it reads 0 until setDb is called.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

public class DbReading extends Reading {

	private int db;

	public DbReading(long timestamp) {
		super(timestamp);
	}

	public int getDb() {
		return db;
	}

	public void setDb(int db) {
		this.db = db;
	}
}
