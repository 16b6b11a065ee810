/*
 * Single shared, lazily created holder for RealAge test state: when the test was last taken and
 * completed, percent completed, the computed values, recommendations and tags. getInstance builds
 * the object on first use and returns that same object until setInstance replaces it for every
 * later caller. setDateLastTaken, setDateLastCompleted, setPercentCompleted, setRealAgeValue,
 * setTagsChanged and setTags return this for chaining, while the other setters return void.
 * Whether the test has started can be read two ways: from the stored testStarted flag, or from
 * hasStartedTest, which is derived from percentCompleted.
 */
package com.syrira.realgreen.core.model;

import com.syrira.realage.models.Recommendation;

import java.util.List;

/**
 * RealAge test status
 */
public class RealAgeStatus {
    /**
     * Boxed values, so each reads null until set, unlike the primitive flags, which start false.
     */
    private Long dateLastTaken;
    private Long dateLastCompleted;
    private Double percentCompleted;
    private Double realAgeValue;
    private boolean completed;
    private Double biologicalAge;
    private List<Recommendation> recommendations;
    private boolean tagsChanged;
    private List<String> tags;
    private boolean testStarted;

    /**
     * Static, so one object is shared by every caller in the process.
     */
    private static RealAgeStatus instance;

    private RealAgeStatus(){

    }

    public static RealAgeStatus getInstance() {
        if (instance == null) {
            instance = new RealAgeStatus();
        }
        return instance;
    }

    /**
     * Instance method that changes the static field; passing null makes the next getInstance call
     * create a fresh, empty object.
     */
    public void setInstance(RealAgeStatus instance) {
        RealAgeStatus.instance = instance;
    }

    public Long getDateLastTaken() {
        return dateLastTaken;
    }

    public RealAgeStatus setDateLastTaken(Long dateLastTaken) {
        this.dateLastTaken = dateLastTaken;
        return this;
    }

    public Long getDateLastCompleted() {
        return dateLastCompleted;
    }

    public RealAgeStatus setDateLastCompleted(Long dateLastCompleted) {
        this.dateLastCompleted = dateLastCompleted;
        return this;
    }

    public Double getPercentCompleted() {
        return percentCompleted;
    }

    public RealAgeStatus setPercentCompleted(Double percentCompleted) {
        this.percentCompleted = percentCompleted;
        return this;
    }

    public Double getRealAgeValue() {
        return realAgeValue;
    }

    public RealAgeStatus setRealAgeValue(Double realAgeValue) {
        this.realAgeValue = realAgeValue;
        return this;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean realAgeCompleted) {
        this.completed = realAgeCompleted;
    }

    public Double getBiologicalAge() {
        return biologicalAge;
    }

    public void setBiologicalAge(Double biologicalAge) {
        this.biologicalAge = biologicalAge;
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<Recommendation> recommendations) {
        this.recommendations = recommendations;
    }

    public boolean isTagsChanged() {
        return tagsChanged;
    }

    public RealAgeStatus setTagsChanged(boolean tagsChanged) {
        this.tagsChanged = tagsChanged;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

    public RealAgeStatus setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Derived from percentCompleted rather than the testStarted flag, so it can disagree with
     * isTestStarted. Returns false while percentCompleted is null.
     */
    public boolean hasStartedTest() {
        // For example, null or 0.0 gives false, and 12.5 gives true.
        return this.percentCompleted != null && this.percentCompleted > 0.0D;
    }

    public boolean isTestStarted() {
        return testStarted;
    }

    public void setTestStarted(boolean hasStartedTest) {
        this.testStarted = hasStartedTest;
    }
}
