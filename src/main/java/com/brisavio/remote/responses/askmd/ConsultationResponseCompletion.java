/*
 * A consultation reply that adds a results id and a results page to the inherited session id and
 * type; AskMdService can later fetch or delete stored results by such an id.
 */
package com.brisavio.remote.responses.askmd;

import com.brisavio.models.askmd.result.ConsultationResultPage;

public class ConsultationResponseCompletion extends ConsultationResponse {
    private String resultsId;
    private ConsultationResultPage resultsPage;

    public String getResultsId() {
        return resultsId;
    }

    public void setResultsId(String value) {
        resultsId = value;
    }

    public ConsultationResultPage getResultsPage() {
        return resultsPage;
    }

    public void setResultsPage(ConsultationResultPage value) {
        resultsPage = value;
    }
}
