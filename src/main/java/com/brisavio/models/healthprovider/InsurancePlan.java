package com.brisavio.models.healthprovider;

import java.io.Serializable;

/**
 * Serializable insurance plan with an id, a name and the carrier that offers it. Setters return
 * this, so a plan can be filled in one chain.
 */
public class InsurancePlan implements Serializable {
  private String id;
  /**
   * Holds a reference to the carrier object, not a copy; Java serialization writes the carrier
   * along with the plan.
   */
  private InsuranceCarrier carrier;
  private String name;

  public String getId() {
    return id;
  }

  public InsurancePlan setId(String id) {
    this.id = id;
    return this;
  }

  public InsuranceCarrier getCarrier() {
    return carrier;
  }

  public InsurancePlan setCarrier(InsuranceCarrier carrier) {
    this.carrier = carrier;
    return this;
  }

  public String getName() {
    return name;
  }

  public InsurancePlan setName(String name) {
    this.name = name;
    return this;
  }
}
