/*
 * Drives the intro pages of an insight wizard before its questionnaire. fetchWizardQuestionnaire
 * loads the wizard, fixes the local item id when the server answers with a different wizard id,
 * and shows the first intro. Each showNextIntro call then shows the next intro until they run out,
 * and the one after that hands the wizard's questions to the view. The loaded wizard and the intro
 * cursor are shared between these two calls, so showNextIntro needs a successful fetch first.
 */
package com.syrira.realgreen.presenter.insightwizard;

import com.brisavio.models.insightwizard.InsightWizard;
import com.brisavio.remote.RemoteException;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.repository.insightwizard.InsightWizardRepository;
import com.syrira.realgreen.screen.insightwizard.InsightWizardIntroMvpView;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class InsightWizardIntroPresenter extends BasePresenter<InsightWizardIntroMvpView> {

    private InsightWizardRepository repository;

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    private InsightWizard insightWizard;
    /**
     * Index of the next intro to show, not of the one on screen, because it is incremented right
     * after each display.
     */
    private int indexOfCurrentIntro = 0;
    /**
     * Set in attachView and used by the stream callbacks and showNextIntro.
     */
    private InsightWizardIntroMvpView mvpView;

    public InsightWizardIntroPresenter(InsightWizardRepository repository, Scheduler observeScheduler, Scheduler subscribeScheduler) {
        this.repository = repository;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
    }

    @Override
    public void attachView(InsightWizardIntroMvpView mvpView) {
        super.attachView(mvpView);
        this.mvpView = mvpView;
    }


    public void fetchWizardQuestionnaire(final String questionnaireID) {

        addDisposable(repository.getQuestionnaire(questionnaireID)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .map(new Function<InsightWizard, InsightWizard>() {
                    @Override
                    public InsightWizard apply(InsightWizard insightWizard) throws Exception {
                        // Placed after observeOn, so this step, and any database update it makes,
                        // runs on the observe scheduler.
                        return updateWizardIdIfChanged(questionnaireID, insightWizard);
                    }
                })
                .subscribe(new Consumer<InsightWizard>() {
                    @Override
                    public void accept(InsightWizard wizard) throws Exception {
                        insightWizard = wizard;
                        // A new fetch resets the cursor; showing intro 0 then leaves it at 1.
                        indexOfCurrentIntro = 0;

                        mvpView.showIntro(insightWizard.getIntros().get(indexOfCurrentIntro++));
                        mvpView.hideDefaultLoader();
                        mvpView.reportAnalytics(wizard.getTitle());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable);
                        mvpView.hideDefaultLoader();

                        // Only a RemoteException with code UNHANDLED is reported as the item not
                        // being available; every other error shows the generic server alert.
                        if ((throwable instanceof RemoteException && ((RemoteException) throwable).getCode() == RemoteException.ErrorCode.UNHANDLED)) {
                            mvpView.showItemNotAvailable();
                        } else {
                            mvpView.showServerFailureAlert();
                        }
                    }
                }));
    }

    public void showNextIntro() {
        // With three intros, the fetch shows index 0, the next two calls show 1 and 2, and the
        // call after that, with the cursor at 3, starts the questionnaire.
        if (indexOfCurrentIntro < insightWizard.getIntros().size()) {
            mvpView.showIntro(insightWizard.getIntros().get(indexOfCurrentIntro++));
        } else {
            // The icon URL is used when set, and otherwise the trigger image URL.
            mvpView.startQuestionnaire(insightWizard.getId(), insightWizard.getQuestions(), insightWizard.getTitle(), insightWizard.getSubtitle(), insightWizard.getIconUrl() == null ? insightWizard.getTriggerImageUrl() : insightWizard.getIconUrl());
        }
    }

    private InsightWizard updateWizardIdIfChanged(String questionnaireID, InsightWizard insightWizard) {
        if (insightWizard != null) {
            // A server wizard id that differs from the requested one moves the local item to the
            // new id and logs a fallback action. A null wizard is passed through unchanged.
            if (!insightWizard.getId().equals(questionnaireID)) {

                // insight wizard id differs: update the local item id and report the fallback
                repository.updateItemIdInDatabase(questionnaireID, insightWizard.getId());
                AnalyticsCore.action("rg.fallback");
            }

        }
        return insightWizard;
    }
}
