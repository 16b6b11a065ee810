/*
 * A HealthSection for an immunization event, adding its date, a recommended frequency string and
 * the CareTeam involved.
 */
package com.brisavio.models.phr;

import java.io.Serializable;

public class Immunization extends HealthSection implements Serializable {
    /**
     * This is a boxed Long, so it can be null, and unboxing a null into a long throws a
     * NullPointerException.
     */
    private Long immunizationDate;
    private String recommendedFrequency;
    private CareTeam careTeam;

    public Long getImmunizationDate() {
        return immunizationDate;
    }

    public void setImmunizationDate(Long immunizationDate) {
        this.immunizationDate = immunizationDate;
    }

    public String getRecommendedFrequency() {
        return recommendedFrequency;
    }

    public void setRecommendedFrequency(String recommendedFrequency) {
        this.recommendedFrequency = recommendedFrequency;
    }

    public CareTeam getCareTeam() {
        return careTeam;
    }

    public void setCareTeam(CareTeam careTeam) {
        this.careTeam = careTeam;
    }
}
