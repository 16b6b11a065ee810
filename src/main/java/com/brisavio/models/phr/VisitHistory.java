/*
 * Holds one visit record as a HealthSection subtype: visit type, diagnosis, orders, a condition
 * id, a visit date stored as a Long, and a care team, each read and written through plain getters
 * and setters. Being Serializable, its non-transient fields all take part in Java serialization,
 * including the linked Condition object.
 */
package com.brisavio.models.phr;

import com.brisavio.remote.services.parsing.GsonIgnore;

import java.io.Serializable;

public class VisitHistory extends HealthSection implements Serializable {
    private String visitType;
    private String diagnosis;
    private String orders;
    private String conditionId;
    private Long visitDate;
    private CareTeam careTeam;

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public Long getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(Long visitDate) {
        this.visitDate = visitDate;
    }

    public String getConditionId() {
        return conditionId;
    }

    public void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    public CareTeam getCareTeam() {
        return careTeam;
    }

    public void setCareTeam(CareTeam careTeam) {
        this.careTeam = careTeam;
    }

    /**
     * The Condition object sits alongside the conditionId string; the two are set independently,
     * so nothing here keeps them in step.
     */
    @GsonIgnore
    private Condition condition;

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }
}
