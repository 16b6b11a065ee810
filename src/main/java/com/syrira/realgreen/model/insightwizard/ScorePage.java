/*
 * Holds, unchanged, the data for one score page: a secondary title, an integer score with its own
 * description, and a general description, each stored without checks.
 */
package com.syrira.realgreen.model.insightwizard;

public final class ScorePage implements IWPage
{
    public final String secondaryTitle;
    public final String scoreDescription;
    public final int score;
    public final String description;

    public ScorePage(String secondaryTitle, String scoreDescription, int score, String description)
    {
        this.secondaryTitle = secondaryTitle;
        this.scoreDescription = scoreDescription;
        this.score = score;
        this.description = description;
    }
}
