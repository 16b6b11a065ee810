/*
 * Serializable insurance carrier reduced to an id and a display name, with setters that return
 * this for chaining.
 */
package com.brisavio.models.healthprovider;

import java.io.Serializable;

public class InsuranceCarrier implements Serializable {
  private String id;
  private String name;

  public String getId() {
    return id;
  }

  public InsuranceCarrier setId(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public InsuranceCarrier setName(String name) {
    this.name = name;
    return this;
  }
}
