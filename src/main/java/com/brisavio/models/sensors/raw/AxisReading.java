package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

/**
 * One reading of a three-axis sensor (accelerometer or gyroscope).
 */
public class AxisReading extends Reading {

	private float x;
	private float y;
	private float z;

	public AxisReading(long timestamp) {
		super(timestamp);
	}

	public float getX() {
		return x;
	}

	public AxisReading setX(float x) {
		this.x = x;
		return this;
	}

	public float getY() {
		return y;
	}

	public AxisReading setY(float y) {
		this.y = y;
		return this;
	}

	public float getZ() {
		return z;
	}

	public AxisReading setZ(float z) {
		this.z = z;
		return this;
	}
}
