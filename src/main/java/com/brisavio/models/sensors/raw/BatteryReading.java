/*
 * Holds one timestamped battery sample with a charging state and a charge level. Both are set
 * after construction, so the state stays null and the level stays 0 until their setters run.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.Reading;

public class BatteryReading extends Reading {

	/**
	 * This field has the same name as its enum type, so in expressions the bare name means the
	 * field.
	 */
	private BatteryChargingState BatteryChargingState;
	private float batteryLevelPercent;

	public BatteryReading(long timestamp) {
		super(timestamp);
	}

	public BatteryChargingState getBatteryChargingState() {
		return BatteryChargingState;
	}

	public void setBatteryChargingState(BatteryChargingState batteryChargingState) {
		BatteryChargingState = batteryChargingState;
	}

	public float getBatteryLevelPercent() {
		return batteryLevelPercent;
	}

	public void setBatteryLevelPercent(float batteryLevelPercent) {
		this.batteryLevelPercent = batteryLevelPercent;
	}
}
