/*
 * Builds answer objects for a consultation. getAnswer copies an answer's fact id and value under
 * the given question id, getTextAnswer takes all three fields as given, and getMedicationAnswer
 * makes an answer whose fact id and value are both the medication id and whose text is the
 * medication name.
 */
package com.brisavio.realgreen.askmd.util;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Medication;

import javax.annotation.Nonnull;

public class AskMdAnswerFactory {

    @Nonnull
    public static ConsultationAnswer getAnswer(String questionId, Answer answer) {
        // The answer text is not copied; only fact id and value reach the consultation answer.
        ConsultationAnswer consultationAnswer = new ConsultationAnswer();
        consultationAnswer.setFactId(answer.getFactId());
        consultationAnswer.setQuestionId(questionId);
        consultationAnswer.setValue(answer.getValue());
        return consultationAnswer;
    }

    @Nonnull
    public static ConsultationAnswer getTextAnswer(String questionId, String factId, String value) {
        ConsultationAnswer consultationAnswer = new ConsultationAnswer();
        consultationAnswer.setFactId(factId);
        consultationAnswer.setQuestionId(questionId);
        consultationAnswer.setValue(value);
        return consultationAnswer;
    }

    @Nonnull
    public static Answer getMedicationAnswer(Medication medication) {
        Answer answer = new Answer();
        answer.setFactId(medication.getId());
        answer.setValue(medication.getId());
        answer.setText(medication.getName());
        return answer;
    }
}
