package com.syrira.realage.models;

import java.util.List;

/**
 * The answers of one question as they are submitted; AnswersGroupTypeAdapter writes them.
 */
public class AnswersGroup {
    private final List<Answer> answers;

    public AnswersGroup(List<Answer> answers) {
        this.answers = answers;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
