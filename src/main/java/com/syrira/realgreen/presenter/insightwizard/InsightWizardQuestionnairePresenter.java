/*
 * Collects a wizard's answers one question at a time and submits them once the view says the set
 * is complete. On submission, the feed item is removed from the local database and its id is
 * stored in preferences. The answers are then sent now when the network is available, or stored
 * for a background sync job when offline. A remote submission marks the feed item as in sync or
 * not in sync, and shows the report on success.
 */
package com.syrira.realgreen.presenter.insightwizard;

import com.brisavio.models.EpochDate;
import com.brisavio.models.insightwizard.IwAnswer;
import com.brisavio.models.insightwizard.IwAnswerRequest;
import com.brisavio.models.items.insightreport.IwReportsItem;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.listener.view.ViewAnswerProvider;
import com.syrira.realgreen.repository.insightwizard.InsightWizardRepository;
import com.syrira.realgreen.screen.insightwizard.InsightWizardQuestionnaireMvpView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class InsightWizardQuestionnairePresenter extends BasePresenter<InsightWizardQuestionnaireMvpView> {

    private final InsightWizardRepository repository;
    /**
     * Created lazily on the first answer and reused across sets.
     */
    private List<ViewAnswerProvider> answers;

    public InsightWizardQuestionnairePresenter(InsightWizardRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(InsightWizardQuestionnaireMvpView mvpView) {
        super.attachView(mvpView);
        this.mvpView = mvpView;
    }

    public void submitAnswer(String iwId, EpochDate time, ViewAnswerProvider answer, boolean isComplete) {

        if (answers == null) {
            // This list is cleared once a complete set has been submitted.
            answers = new ArrayList<>(); // collect answers here until question set is complete
        }

        answers.add(answer);

        if (isComplete) {
            submitAnswers(iwId, time);
            // Safe to clear right after submitting, because submitAnswers copies each answer into
            // the request's own list, and the remote call keeps only the request.
            answers.clear();
        }
    }

    private void submitAnswers(String iwId, EpochDate time) {

        IwAnswerRequest answerRequest = null;

        for (ViewAnswerProvider answerProvider : answers) {

            IwAnswer iwAnswer = answerProvider.getAnswer();

            // The request is created when there is at least one provider, so an empty answer list
            // sends nothing and shows no loader.
            if (answerRequest == null) {
                answerRequest = new IwAnswerRequest();
                answerRequest.setAnswers(new ArrayList<>());
            }
            // Providers returning a null answer are skipped, so a set made only of null answers
            // still sends a request, with an empty answer list.
            if (iwAnswer != null) {
                answerRequest.getAnswers().add(iwAnswer);
            }
        }

        if (answerRequest != null) {
            mvpView.showLoader();
            answerRequest.setWizardId(iwId);
            answerRequest.setTime(time);

            // remove item from the local database every time the questionnaire is answered and submitted
            String feedItemId = repository.removeItemFromDatabase(iwId);


            // remember the id of the feed item to delete
            PreferenceStore.setIwFeedItemIdToDelete(feedItemId);
            // The local item is removed and its id stored before this check, so both paths start
            // from the same local state.
            if (mvpView.isNetworkAvailable()) {
                submitAnswersRemotely(answerRequest, feedItemId);
            } else {
                submitAnswersOffline(answerRequest);
            }
        }
    }

    private void submitAnswersOffline(IwAnswerRequest answerRequest) {
        // The offline path does not use the feed item id; the request is stored, the sync job is
        // started, and the screen closes without waiting for a result.
        repository.saveAnswerRequestForDeletion(answerRequest);
        mvpView.hideLoader();
        mvpView.startSynchronisationJob();
        mvpView.showOfflineSynchronisationMessageAndCloseScreen();
    }

    private void submitAnswersRemotely(IwAnswerRequest answerRequest, final String feedItemId) {
        addDisposable(repository.submitAnswers(answerRequest, feedItemId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<IwReportsItem>() {
                    @Override
                    public void accept(IwReportsItem report) throws Exception {
                        AnalyticsCore.action("rg.quizcomplete");
                        mvpView.hideLoader();
                        mvpView.navigateToReportScreen(report);
                        // The feed item is marked in sync only after the server has returned the
                        // report.
                        ItemRecordSynchronizationUtil.setItemRecordSynchronizationState(feedItemId, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mvpView.hideLoader();
                        mvpView.showConnectionError();
                        // On failure the screen stays open with a connection error, and the item
                        // is marked as not in sync.
                        ItemRecordSynchronizationUtil.setItemRecordSynchronizationState(feedItemId, false);
                    }
                }));
    }
}
