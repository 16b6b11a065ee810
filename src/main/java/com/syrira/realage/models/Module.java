/*
 * Names one module of an assessment by id and display name and records whether it is complete,
 * reusing the AssessmentStatus.Status enum so module and assessment states share the same values.
 */
package com.syrira.realage.models;

public class Module {

    private String moduleName;
    private String moduleId;
    private AssessmentStatus.Status moduleStatus;

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleStatus(AssessmentStatus.Status moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public AssessmentStatus.Status getModuleStatus() {
        return moduleStatus;
    }
}
