/*
 * Wraps the single insurance plan returned by the by-id insurance lookup in HealthProviderService.
 */
package com.brisavio.remote.responses.healthprovider;

import com.brisavio.models.healthprovider.InsurancePlan;

public class InsuranceResponse {
    private InsurancePlan insurance;

    public InsurancePlan getInsurance() {
        return insurance;
    }

    public void setInsurance(InsurancePlan value) {
        insurance = value;
    }
}
