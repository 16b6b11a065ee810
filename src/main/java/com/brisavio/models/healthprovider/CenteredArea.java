/*
 * Mutable circle given by a center latitude and longitude plus a radius in meters. Setters return
 * this so the three values can be chained.
 */
package com.brisavio.models.healthprovider;

public class CenteredArea {
  private double centerLatitude;
  private double centerLongitude;
  private double radiusMeters;

  /**
   * Leaves the center at 0, 0 and the radius at 0.
   */
  public CenteredArea() {
  }

  public CenteredArea(double centerLatitude, double centerLongitude, double radiusMeters) {
    this.centerLatitude = centerLatitude;
    this.centerLongitude = centerLongitude;
    this.radiusMeters = radiusMeters;
  }

  public double getCenterLatitude() {
    return centerLatitude;
  }

  public CenteredArea setCenterLatitude(double centerLatitude) {
    this.centerLatitude = centerLatitude;
    return this;
  }

  public double getCenterLongitude() {
    return centerLongitude;
  }

  public CenteredArea setCenterLongitude(double centerLongitude) {
    this.centerLongitude = centerLongitude;
    return this;
  }

  public double getRadiusMeters() {
    return radiusMeters;
  }

  public CenteredArea setRadiusMeters(double radiusMeters) {
    this.radiusMeters = radiusMeters;
    return this;
  }
}
