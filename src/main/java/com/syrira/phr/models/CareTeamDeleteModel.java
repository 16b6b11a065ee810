package com.syrira.phr.models;

/**
 * Delete body for a care-team member.
 */
public class CareTeamDeleteModel extends DeleteModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
