/*
 * Wraps the single physician from the by-id lookup in HealthProviderService; the setter returns
 * this for chaining, and a no-argument constructor sits alongside the filling one.
 */
package com.brisavio.remote.responses.healthprovider;

import com.brisavio.models.healthprovider.Physician;

public class PhysicianResponse {
    private Physician physician;

    public PhysicianResponse() { }

    public PhysicianResponse(Physician physician) {
        this.physician = physician;
    }

    public Physician getPhysician() {
        return physician;
    }

    public PhysicianResponse setPhysician(Physician physician) {
        this.physician = physician;
        return this;
    }
}
