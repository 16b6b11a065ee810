package com.syrira.realage.models;

import java.util.List;

/**
 * One RealAge tip. benefitCost says whether it makes the user older ("cost") or younger
 * ("benefit"); results holds its display lines, the first being its title.
 */
public class Recommendation {
    private String benefitCost;
    private String body;
    private List<String> results;
    private List<String> tags;

    public String getBenefitCost() {
        return benefitCost;
    }

    public String getBody() {
        return body;
    }

    public List<String> getResults() {
        return results;
    }

    public List<String> getTags() {
        return tags;
    }
}
