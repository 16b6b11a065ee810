/*
 * A HealthSection for a condition, linking it to medications both by id and by resolved
 * HealthSection objects, plus an optional CareTeam.
 */
package com.brisavio.models.phr;

import com.brisavio.remote.services.parsing.GsonIgnore;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Condition extends HealthSection implements Serializable {
    /**
     * Gson reads and writes this list under the JSON key "medications".
     */
    @SerializedName("medications")
    private List<String> medicationIds = new ArrayList<>();
    @GsonIgnore
    private List<HealthSection> medicationsList = new ArrayList<>();
    private CareTeam careTeam;

    public List<String> getMedicationIds() {
        return medicationIds;
    }

    public void setMedicationIds(List<String> medicationIds) {
        this.medicationIds = medicationIds;
    }

    /**
     * Despite its name, this returns medicationsList rather than the id list that the JSON key
     * "medications" maps to, and the two lists are not kept in step.
     */
    public List<HealthSection> getMedications() {
        return medicationsList;
    }

    public void setMedications(List<HealthSection> medicationsList) {
        this.medicationsList = medicationsList;
    }

    public CareTeam getCareTeam() {
        return careTeam;
    }

    public void setCareTeam(CareTeam careTeam) {
        this.careTeam = careTeam;
    }
}
