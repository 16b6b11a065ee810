package com.brisavio.models.trackerdata;

import com.brisavio.models.greenday.Intake;

import java.util.List;

/**
 * A medication group entry: the dosage taken of each medication, by rx code.
 */
public class MedicationTrackerData extends TrackerData {

    private List<Intake> intakes;

    public MedicationTrackerData() {
        super();
    }

    public List<Intake> getIntakes() {
        return intakes;
    }

    public void setIntakes(List<Intake> intakes) {
        this.intakes = intakes;
    }
}
