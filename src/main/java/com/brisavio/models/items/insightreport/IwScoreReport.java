/*
 * A report layout with an optional integer score, a score description, a general description and a
 * text string.
 */
package com.brisavio.models.items.insightreport;

import java.io.Serializable;

public class IwScoreReport extends IwReportBase implements Serializable {
    /**
     * This is a boxed Integer, so getScore returns null until setScore runs, and unboxing that
     * null into an int throws a NullPointerException.
     */
    private Integer score;
    private String scoreDesc;
    private String description;
    private String text;

    public Integer getScore() {
        return score;
    }

    /**
     * Takes a primitive int, so this setter cannot put the score back to null.
     */
    public IwScoreReport setScore(int score) {
        this.score = score;
        return this;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public IwScoreReport setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public IwScoreReport setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getText() { return text; }

    public IwScoreReport setText(String text) {
        this.text = text;
        return this;
    }
}
