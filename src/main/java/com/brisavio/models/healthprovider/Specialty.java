/*
 * Serializable medical specialty with an id, a name, a popularity score and a primary flag.
 * Setters return this for chaining.
 */
package com.brisavio.models.healthprovider;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Specialty implements Serializable {
  private String id;
  private String name;
  /**
   * Primitive double, so it is 0 when absent from the JSON.
   */
  private double popularity;
  /**
   * Maps the JSON key "primary" onto the field isPrimary, which the accessors getPrimary and
   * setPrimary expose; it defaults to false when the key is absent.
   */
  @SerializedName("primary")
  private boolean isPrimary;

  public String getId() {
    return id;
  }

  public Specialty setId(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public Specialty setName(String name) {
    this.name = name;
    return this;
  }

  public double getPopularity() {
    return popularity;
  }

  public Specialty setPopularity(double popularity) {
    this.popularity = popularity;
    return this;
  }

  public boolean getPrimary() {
    return isPrimary;
  }

  public Specialty setPrimary(boolean isPrimary) {
    this.isPrimary = isPrimary;
    return this;
  }
}
