/*
 * Gathers the raw sensor streams for one window into ten typed lists, one per kind of reading, on
 * top of ReadingsWindow. Every list starts as an empty ArrayList, so a getter returns null only if
 * a setter was given null. Getters return the live list, so callers can append readings to it
 * directly. Setters swap in the caller's list reference without copying it. Three setters return
 * this for chaining, and the rest return void.
 */
package com.brisavio.models.sensors.raw;

import com.brisavio.models.sensors.ReadingsWindow;

import java.util.ArrayList;
import java.util.List;

public class RawReadingsWindow extends ReadingsWindow {

	/**
	 * Accelerometer and gyroscope readings share the AxisReading type, so which list a reading
	 * sits in, not its class, tells which sensor it came from.
	 */
	private List<AxisReading> accelerometerReadings = new ArrayList<>();
	private List<AxisReading> gyroscopeReadings = new ArrayList<>();
	private List<BatteryReading> batteryReadings = new ArrayList<>();
	private List<DbReading> dbReadings = new ArrayList<>();
	private List<LightReading> lightReadings = new ArrayList<>();
	private List<ProximityReading> proximityReadings = new ArrayList<>();
	private List<ScreenStateReading> screenStateReadings = new ArrayList<>();
	private List<ForegroundAppsReading> foregroundAppsReadings = new ArrayList<>();
	private List<ForegroundAppsCountReading> foregroundAppsCountReadings = new ArrayList<>();
	private List<CallReading> callReadings = new ArrayList<>();

	/**
	 * Returns the live list, so adding to it fills the window without calling the setter.
	 */
	public List<AxisReading> getAccelerometerReadings() {
		return accelerometerReadings;
	}

	/**
	 * Replaces the whole list; passing null makes the matching getter return null.
	 */
	public void setAccelerometerReadings(List<AxisReading> accelerometerReadings) {
		this.accelerometerReadings = accelerometerReadings;
	}

	public List<AxisReading> getGyroscopeReadings() {
		return gyroscopeReadings;
	}

	/**
	 * Unlike most setters here, this returns this, so several lists can be set in one chained
	 * expression.
	 */
	public RawReadingsWindow setGyroscopeReadings(List<AxisReading> gyroscopeReadings) {
		this.gyroscopeReadings = gyroscopeReadings;
		return this;
	}

	public List<BatteryReading> getBatteryReadings() {
		return batteryReadings;
	}

	public void setBatteryReadings(List<BatteryReading> batteryReadings) {
		this.batteryReadings = batteryReadings;
	}

	public List<DbReading> getDbReadings() {
		return dbReadings;
	}

	public void setDbReadings(List<DbReading> dbReadings) {
		this.dbReadings = dbReadings;
	}

	public List<LightReading> getLightReadings() {
		return lightReadings;
	}

	public void setLightReadings(List<LightReading> lightReadings) {
		this.lightReadings = lightReadings;
	}

	public List<ProximityReading> getProximityReadings() {
		return proximityReadings;
	}

	public void setProximityReadings(List<ProximityReading> proximityReadings) {
		this.proximityReadings = proximityReadings;
	}

	public List<ScreenStateReading> getScreenStateReadings() {
		return screenStateReadings;
	}

	public void setScreenStateReadings(List<ScreenStateReading> screenStateReadings) {
		this.screenStateReadings = screenStateReadings;
	}

	public List<ForegroundAppsReading> getForegroundAppsReadings() {
		return foregroundAppsReadings;
	}

	public void setForegroundAppsReadings(List<ForegroundAppsReading> foregroundAppsReadings) {
		this.foregroundAppsReadings = foregroundAppsReadings;
	}

	public List<ForegroundAppsCountReading> getForegroundAppsCountReadings() {
		return foregroundAppsCountReadings;
	}

	public RawReadingsWindow setForegroundAppsCountReadings(List<ForegroundAppsCountReading> foregroundAppsCountReadings) {
		this.foregroundAppsCountReadings = foregroundAppsCountReadings;
		return this;
	}

	public List<CallReading> getCallReadings() {
		return callReadings;
	}

	/**
	 * Returns this, like the gyroscope and foreground-app count setters.
	 */
	public RawReadingsWindow setCallReadings(List<CallReading> callReadings) {
		this.callReadings = callReadings;
		return this;
	}
}
