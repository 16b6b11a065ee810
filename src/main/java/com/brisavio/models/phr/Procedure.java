/*
 * A HealthSection for a procedure, adding its date, the related condition as both an id and a
 * Condition object, and a CareTeam.
 */
package com.brisavio.models.phr;

import com.brisavio.remote.services.parsing.GsonIgnore;

import java.io.Serializable;

public class Procedure extends HealthSection implements Serializable {
    private Long procedureDate;
    /**
     * setConditionId and setCondition each change only their own field, so after either call the
     * id and the object may refer to different conditions.
     */
    private String conditionId;
    @GsonIgnore
    private Condition condition;
    private CareTeam careTeam;

    public Long getProcedureDate() {
        return procedureDate;
    }

    public void setProcedureDate(Long procedureDate) {
        this.procedureDate = procedureDate;
    }

    public String getConditionId() {
        return conditionId;
    }

    public void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public CareTeam getCareTeam() {
        return careTeam;
    }

    public void setCareTeam(CareTeam careTeam) {
        this.careTeam = careTeam;
    }
}
