/*
 * Contract for Insight Wizard data access: remote questionnaire and submission calls as Single or
 * Completable, Realm edits keyed by content id, and preference-backed storage of a pending answer
 * request and id.
 */
package com.syrira.realgreen.repository.insightwizard;

import com.brisavio.models.insightwizard.InsightWizard;
import com.brisavio.models.insightwizard.IwAnswerRequest;
import com.brisavio.models.items.insightreport.IwReportsItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface InsightWizardRepository {
    Single<List<InsightWizard>> getAllQuestionnaires();

    Single<InsightWizard> getQuestionnaire(String questionnaireId);

    Single<IwReportsItem> submitAnswers(IwAnswerRequest iwAnswerRequest, String announcementServerId);

    Completable sendAnnouncement(String iwAnnouncementId);

    String removeItemFromDatabase(String contentId);

    /**
     * The first argument is the content id to match; the second replaces it.
     */
    void updateItemIdInDatabase(String contentId, String reportId);

    void saveAnswerRequestForDeletion(IwAnswerRequest iwAnswerRequest);

    IwAnswerRequest getAnswerRequest();

    String getAnnouncementIdToDelete();
}
