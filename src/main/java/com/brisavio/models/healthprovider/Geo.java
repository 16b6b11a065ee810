package com.brisavio.models.healthprovider;

import java.io.Serializable;

public class Geo implements Serializable {

    private Double lat;
    private Double lon;

    public Geo(Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }
}
