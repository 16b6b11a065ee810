/*
 * Abstract base for consultation replies from AskMd, holding the response type and the session id
 * that the resume, restart, previous and next calls in AskMdService take.
 */
package com.brisavio.remote.responses.askmd;

import com.brisavio.models.askmd.consultation.ConsultationResponseType;

public abstract class ConsultationResponse {
    protected String sessionId;

    protected ConsultationResponseType type;

    public String getSessionId() {
        return sessionId;
    }

    public void  setSessionId(String value) {
        sessionId = value;
    }

    public ConsultationResponseType getType() {
        return type;
    }

    public void setType(ConsultationResponseType value) {
        type = value;
    }
}
