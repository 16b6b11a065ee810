/*
 * Turns a server question into the screen model chosen by its type. Select questions are split by
 * fact id into a single or double select, unit questions move the answers with fact id "unit" into
 * a select for the unit, and other types are wrapped with their mapped type. Each select part gets
 * its answer titles and the earlier answer matched from the question's previous values.
 */
package com.brisavio.realgreen.askmd.util;

import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.model.AskMdQuestion;
import com.brisavio.realgreen.askmd.model.DoubleSelectQuestion;
import com.brisavio.realgreen.askmd.model.SelectQuestion;
import com.brisavio.realgreen.askmd.model.UnitQuestion;
import com.brisavio.realgreen.askmd.model.type.AskMdQuestionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AskMdQuestionFactory {

    private static final String UNIT_ID = "unit";

    public static AskMdQuestion getQuestion(Question question) {
        AskMdQuestion askMdQuestion;

        // Only SELECT and UNIT get custom models; every other type is wrapped as a plain
        // AskMdQuestion.
        switch (question.getType()) {
            case SELECT:
                askMdQuestion = getSelectQuestion(question);
                break;
            case UNIT:
                askMdQuestion = getUnitQuestion(question);
                break;
            default:
                askMdQuestion = new AskMdQuestion();
                askMdQuestion.setQuestion(question);
                askMdQuestion.setQuestionType(AskMdQuestionType.get(question.getType()));
        }

        return askMdQuestion;
    }

    public static AskMdQuestion getSelectQuestion(Question question) {

        String groupId = null;

        List<Answer> primaryAnswers = new ArrayList<>();
        List<Answer> secondaryAnswers = new ArrayList<>();

        for (Answer answer : question.getAnswers()) {
            // The first answer's fact id becomes the group; answers sharing it are primary, and
            // all others are secondary even if they share a different id among themselves. Fact
            // ids a, a, b, c give primary a, a and secondary b, c, which makes a double select.
            if (groupId == null || answer.getFactId().equals(groupId)) {
                groupId = answer.getFactId();
                primaryAnswers.add(answer);
            } else {
                secondaryAnswers.add(answer);
            }
        }

        AskMdQuestion askMdQuestion;
        // One fact id, or no answers at all, gives a plain SELECT with no select parts; two or
        // more fact ids give DOUBLE_SELECT.
        if (secondaryAnswers.isEmpty()) {
            askMdQuestion = new AskMdQuestion();
            askMdQuestion.setQuestionType(AskMdQuestionType.SELECT);
        } else {
            DoubleSelectQuestion doubleSelectQuestion = new DoubleSelectQuestion();
            doubleSelectQuestion.setQuestionType(AskMdQuestionType.DOUBLE_SELECT);
            doubleSelectQuestion.setSelectQuestion(getSelectQuestion(question.getPreviousValues(), primaryAnswers));
            doubleSelectQuestion.setSecondarySelectQuestion(getSelectQuestion(question.getPreviousValues(), secondaryAnswers));

            askMdQuestion = doubleSelectQuestion;
        }

        askMdQuestion.setQuestion(question);
        return askMdQuestion;
    }

    public static UnitQuestion getUnitQuestion(Question question) {
        UnitQuestion unitQuestion = new UnitQuestion();
        unitQuestion.setQuestionType(AskMdQuestionType.UNIT);

        List<Answer> unitAnswers = new ArrayList<>(1);
        List<Answer> answers = new ArrayList<>();

        for (Answer answer : question.getAnswers()) {
            // equals is called on each answer's fact id, so none may be null.
            if (answer.getFactId().equals(UNIT_ID)) {
                unitAnswers.add(answer);
            } else {
                answers.add(answer);
            }
        }

        unitQuestion.setSelectQuestion(getSelectQuestion(question.getPreviousValues(), unitAnswers));
        // The question is changed in place: its answers become the non-unit ones, so the unit
        // choices live only in the select part, and a second call on the same question finds no
        // unit answers.
        question.setAnswers(answers);
        unitQuestion.setQuestion(question);

        return unitQuestion;
    }

    /**
     * Returns the first answer whose fact id is a key in previousValues mapped to that answer's
     * value, or null when the map is null or empty or nothing matches. With {size: M} and answers
     * (size, S), (size, M), the second is returned.
     */
    public static Answer getSelectPreviousAnswer(Map<String, String> previousValues, List<Answer> answers) {
        if (previousValues == null || previousValues.isEmpty()) return null;

        for (Answer answer : answers) {
            if (previousValues.containsKey(answer.getFactId()) && previousValues.get(answer.getFactId()).equals(answer.getValue())) {
                return answer;
            }
        }
        return null;
    }

    private static SelectQuestion getSelectQuestion(Map<String, String> previousValues, List<Answer> answers) {
        SelectQuestion selectQuestion = new SelectQuestion();
        selectQuestion.setAnswers(answers);
        selectQuestion.setPreviousAnswer(getSelectPreviousAnswer(previousValues, answers));

        // Titles keep the answers' order, so title i belongs to answer i.
        List<String> answerTitles = new ArrayList<>(answers.size());
        for (Answer answer : answers) {
            answerTitles.add(answer.getText());
        }
        selectQuestion.setAnswerTitles(answerTitles);
        return selectQuestion;
    }

}
