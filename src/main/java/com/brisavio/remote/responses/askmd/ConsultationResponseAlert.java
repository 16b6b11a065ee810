package com.brisavio.remote.responses.askmd;

import java.util.List;

/**
 * Consultation reply that carries alert messages for the user.
 */
public class ConsultationResponseAlert extends ConsultationResponse {
    private List<String> messages;

    public List<String> getMessages() {
        return messages;
    }
}
