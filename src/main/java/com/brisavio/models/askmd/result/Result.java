package com.brisavio.models.askmd.result;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * getEmergent() is boxed and may be null.
 * references maps a reference number to its text.
 */
public class Result implements Serializable {

    private String title;
    private Boolean emergent;
    private List<Section> sections;
    private List<SectionContent> symptoms;
    private Map<Integer, String> references;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getEmergent() {
        return emergent;
    }

    public void setEmergent(Boolean emergent) {
        this.emergent = emergent;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public List<SectionContent> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<SectionContent> symptoms) {
        this.symptoms = symptoms;
    }

    public Map<Integer, String> getReferences() {
        return references;
    }

    public void setReferences(Map<Integer, String> references) {
        this.references = references;
    }
}
