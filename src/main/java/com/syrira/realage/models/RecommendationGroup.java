/*
 * Groups recommendations under a display title, an internal name and introductory text; a plain
 * bean with no logic.
 */
package com.syrira.realage.models;

import java.util.List;

public class RecommendationGroup {

    private String displayTitle, internalName, introText;
    /**
     * The list reference is stored and returned as given, so callers share the same list and can
     * change it.
     */
    private List<Recommendation> recommendations;

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<Recommendation> recommendations) {
        this.recommendations = recommendations;
    }

    public String getInternalName() {
        return internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getIntroText() {
        return introText;
    }

    public void setIntroText(String introText) {
        this.introText = introText;
    }
}
