package com.brisavio.models;

import java.io.Serializable;

/**
 * Where the device was at a given date, with its address parts.
 */
public class Location implements Serializable {

    private double latitude;
    private double longitude;
    private EpochDate date;
    private String cityName;
    private String state;
    private String countryCode;
    private String zipCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public EpochDate getDate() {
        return date;
    }

    public void setDate(EpochDate date) {
        this.date = date;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
