/*
 * Lists the layout kinds, and each constant carries a camelCase string separate from its constant
 * name.
 */
package com.brisavio.models.items.insightreport;

/**
 * all layouts types here
 *
 */
public enum InsightReportLayoutType {
    MSR_COMP("msrComp"), MSR_COMP_SUMMARY("msrCompSummary"),
    STR_COMP("strComp"), STR_COMP_SUMMARY("strCompSummary"),
    SCORE("score"), SCORE_COUNT_SUMMARY("scoreCountSummary"),
    SCORE_COMP_SUMMARY("scoreCompSummary");
    private String name;

    InsightReportLayoutType(String name) {
        this.name = name;
    }

    /**
     * Returns the camelCase string: for example, MSR_COMP.getName() is "msrComp", whereas
     * MSR_COMP.name() is "MSR_COMP".
     */
    public String getName() {
        return name;
    }
}
