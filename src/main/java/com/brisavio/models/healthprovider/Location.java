package com.brisavio.models.healthprovider;

import java.io.Serializable;

/**
 * A practice's address and coordinates; distanceToUserInMeters is filled by the server for searches near the user.
 */
public class Location implements Serializable {

    private String streetAddress1;
    private String streetAddress2;
    private String cityName;
    private String state;
    private String zipCode;
    private Double latitude;
    private Double longitude;
    private Double distanceToUserInMeters;

    public String getStreetAddress1() {
        return streetAddress1;
    }

    public void setStreetAddress1(String streetAddress1) {
        this.streetAddress1 = streetAddress1;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public void setStreetAddress2(String streetAddress2) {
        this.streetAddress2 = streetAddress2;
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

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getDistanceToUserInMeters() {
        return distanceToUserInMeters;
    }

    public void setDistanceToUserInMeters(Double distanceToUserInMeters) {
        this.distanceToUserInMeters = distanceToUserInMeters;
    }
}
