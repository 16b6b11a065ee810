package com.brisavio.remote.responses.askmd;

import java.util.List;

/**
 * Consultation reply that rejects the answers sent; each error may name the question it is about.
 */
public class ConsultationResponseError extends ConsultationResponse {
    private List<ConsultationError> errors;

    public List<ConsultationError> getErrors() {
        return errors;
    }

    public static class ConsultationError {
        private String questionId;
        private String message;

        public String getQuestionId() {
            return questionId;
        }

        public String getMessage() {
            return message;
        }
    }
}
