package com.brisavio.remote.responses.askmd;

import com.brisavio.models.askmd.consultation.Question;

import java.util.List;

/**
 * Consultation reply with the next page of questions and where it stands in the consultation.
 */
public class ConsultationResponsePage extends ConsultationResponse {
    private String consultationName;
    private int pageNumber;
    private int maxPageNumber;
    private int progressInPercent;
    private List<Question> questions;

    public String getConsultationName() {
        return consultationName;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getMaxPageNumber() {
        return maxPageNumber;
    }

    public int getProgressInPercent() {
        return progressInPercent;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
