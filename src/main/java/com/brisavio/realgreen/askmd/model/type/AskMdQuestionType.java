/*
 * Maps service-side QuestionType values onto the app's question kinds, and adds SELECT and
 * DOUBLE_SELECT, which have no service counterpart.
 */
package com.brisavio.realgreen.askmd.model.type;

import com.brisavio.models.askmd.consultation.QuestionType;

public enum  AskMdQuestionType {

    RADIO(QuestionType.RADIO),
    DATE(QuestionType.DATE),
    /**
     * SELECT and DOUBLE_SELECT use the no-argument constructor, so their default type stays null
     * and get never returns them.
     */
    SELECT,
    DOUBLE_SELECT,
    TEXT(QuestionType.TEXT),
    TEXTAREA(QuestionType.TEXTAREA),
    CHECKBOX(QuestionType.CHECKBOX),
    MEDICATION(QuestionType.MEDICATION),
    FREEFORM(QuestionType.FREEFORM),
    UNIT(QuestionType.UNIT);

    private QuestionType defaultQuestionType;

    AskMdQuestionType() { }

    AskMdQuestionType(QuestionType qt) {
        this.defaultQuestionType = qt;
    }

    public QuestionType getDefaultQuestionType() {
        return defaultQuestionType;
    }

    /**
     * Scans the constants in declaration order and returns the first whose default type equals qt.
     * For example, get(QuestionType.UNIT) returns UNIT, while a null qt or an unmapped value
     * returns null.
     */
    public static AskMdQuestionType get(QuestionType qt) {
        for (AskMdQuestionType t : AskMdQuestionType.values()) {
            if (t.getDefaultQuestionType() != null && t.getDefaultQuestionType().equals(qt)) return t;
        }
        return null;
    }
}
