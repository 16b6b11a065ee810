/*
 * Implements the browse repository by forwarding each call to the AskMdService built by
 * ServiceFactory. It fixes the category for the two list calls and the result cap for the two
 * search calls. The repository itself keeps no results, and each call returns the service's Single
 * directly.
 */
package com.brisavio.realgreen.askmd.presentation.browse.repository;

import com.brisavio.models.askmd.ConsultationCategory;
import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.AskMdService;

import io.reactivex.Single;

import java.util.List;

public class AskMdBrowseConsultationDataRepository implements AskMdBrowseConsultationRepository {

    /**
     * Caps passed to the service: at most 10 name suggestions and at most 1000 search results.
     */
    private static final int SEARCH_SUGGESTION_LIMIT_SIZE = 10;
    private static final int SEARCH_RESULT_LIMIT_SIZE = 1000;

    private final AskMdService askMdService;

    public AskMdBrowseConsultationDataRepository() {
        // The service is created once per repository instance. The cast throws a
        // ClassCastException at construction if the factory returns another type for ASK_MD.
        askMdService = (AskMdService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ASK_MD);
    }

    @Override
    public Single<List<ConsultationTopic>> getAllSymptomConsultationsRemotely() {
        return askMdService.getAllTopics(ConsultationCategory.Dx);
    }

    @Override
    public Single<List<ConsultationTopic>> getAllConditionConsultationsRemotely() {
        return askMdService.getAllTopics(ConsultationCategory.Mgt);
    }

    @Override
    public Single<List<String>> suggestConsultationsRemotely(String searchTerm) {
       return askMdService.suggestTopics(searchTerm, SEARCH_SUGGESTION_LIMIT_SIZE);
    }

    @Override
    public Single<List<ConsultationTopic>> searchConsultationsRemotely(String searchTerm) {
        return askMdService.searchTopics(searchTerm, SEARCH_RESULT_LIMIT_SIZE);
    }
}
