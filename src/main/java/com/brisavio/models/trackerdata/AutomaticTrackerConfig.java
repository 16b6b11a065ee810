/*
 * Holds four switches, for steps, relationship, sleep and stress, and each getter reports whether
 * that tracker is automatic. All four start false, so a new config treats every tracker as manual
 * until its setter is called. The fields are package-private, so classes in this package can also
 * read them without the getters.
 */
package com.brisavio.models.trackerdata;

public class AutomaticTrackerConfig {
    boolean steps;
    boolean relationShip;
    boolean sleep;
    boolean stress;

    public AutomaticTrackerConfig() {
    }

    public boolean isStepsAutomatic() {
        return steps;
    }

    public void setSteps(boolean steps) {
        this.steps = steps;
    }

    public boolean isRelationShipAutomatic() {
        return relationShip;
    }

    public void setRelationShip(boolean relationShip) {
        this.relationShip = relationShip;
    }

    public boolean isSleepAutomatic() {
        return sleep;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public boolean isStressAutomatic() {
        return stress;
    }

    public void setStress(boolean stress) {
        this.stress = stress;
    }
}
