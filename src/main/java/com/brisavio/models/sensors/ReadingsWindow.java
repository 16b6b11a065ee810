package com.brisavio.models.sensors;

import com.brisavio.models.EpochDate;

/**
 * A time window of sensor data from one device.
 */
public class ReadingsWindow {

	private String deviceInfo;
	private EpochDate startDate;
	private EpochDate endDate;

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public EpochDate getStartDate() {
		return startDate;
	}

	public void setStartDate(EpochDate startDate) {
		this.startDate = startDate;
	}

	public EpochDate getEndDate() {
		return endDate;
	}

	public void setEndDate(EpochDate endDate) {
		this.endDate = endDate;
	}
}
