/*
 * Wraps the single specialty from the by-id lookup in HealthProviderService; the setter returns
 * this for chaining, and a no-argument constructor sits alongside the filling one.
 */
package com.brisavio.remote.responses.healthprovider;

import com.brisavio.models.healthprovider.Specialty;

public class SpecialtyResponse {
    private Specialty specialty;

    public SpecialtyResponse() { }

    public SpecialtyResponse(Specialty specialty) {
        this.specialty = specialty;
    }

    public Specialty getSpecialty() {
        return specialty;
    }

    public SpecialtyResponse setSpecialty(Specialty specialty) {
        this.specialty = specialty;
        return this;
    }
}
