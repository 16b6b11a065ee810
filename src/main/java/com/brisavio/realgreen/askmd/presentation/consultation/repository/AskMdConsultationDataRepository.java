/*
 * Implements the consultation repository by passing every call straight to the remote ask-MD
 * service and returning that service's RxJava Single unchanged. The service is fetched once from
 * the shared service factory when the repository is built. No other state is kept, so each result
 * comes directly from the service.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.repository;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Medication;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.askmd.ConsultationResponse;
import com.brisavio.remote.services.AskMdService;

import io.reactivex.Single;

import java.util.List;

public class AskMdConsultationDataRepository implements AskMdConsultationRepository {

    /**
     * Caps how many medications one search asks the service for; every searchMedicine call sends
     * this fixed 20.
     */
    private static final int SEARCH_MEDICINE_LIMIT_SIZE = 20;

    private final AskMdService askMdService;

    public AskMdConsultationDataRepository() {
        // The factory returns a general service object, and it is cast here to the type that
        // ServiceType.ASK_MD selects; a mismatch would fail at construction with a
        // ClassCastException.
        askMdService = (AskMdService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ASK_MD);
    }

    @Override
    public Single<ConsultationResponse> startRemotely(String consultationId) {
        return askMdService.startConsultation(consultationId);
    }

    @Override
    public Single<ConsultationResponse> getPreviousPageRemotely(String previousStepId, String consultationId) {
        return askMdService.previousConsultationPage(previousStepId, consultationId);
    }

    @Override
    public Single<ConsultationResponse> getNextPageRemotely(String consultationId, String nextStepId, List<ConsultationAnswer> answers) {
        return askMdService.nextConsultationPage(consultationId, nextStepId,answers);
    }

    @Override
    public Single<List<Medication>> searchMedicine(String searchTerm) {
        return askMdService.searchMedication(searchTerm, SEARCH_MEDICINE_LIMIT_SIZE);
    }

}
