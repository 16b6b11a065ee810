package com.brisavio.models.trackerdata;

public class BloodPressureTrackerData extends TrackerData {

    private int systolic;
    private int diastolic;

    public BloodPressureTrackerData() {
        super();
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }
}
