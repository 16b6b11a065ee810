/*
 * A job service that submits a pending insight-wizard answer, together with the announcement ID to
 * delete, both read from the data repository. If there is no answer request, the job returns false
 * and ends immediately. Otherwise the submission runs on the IO scheduler: success records an
 * analytics action and finishes without rescheduling, while an error finishes with a reschedule
 * request.
 */
package com.syrira.realgreen.service.job;

import com.brisavio.models.insightwizard.IwAnswerRequest;
import com.brisavio.models.items.insightreport.IwReportsItem;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.repository.insightwizard.InsightWizardDataRepository;
import com.syrira.realgreen.repository.insightwizard.InsightWizardRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IwAnswerJobService extends JobService {

    private static final String TAG = IwAnswerJobService.class.getSimpleName();

    /**
     * Holds the running submission so onStopJob can dispose it.
     */
    private Disposable subscription;

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        L.d(TAG, "onStartJob");
        InsightWizardRepository dataRepository = new InsightWizardDataRepository();

        IwAnswerRequest answerRequest = dataRepository.getAnswerRequest();
        String announcementId = dataRepository.getAnnouncementIdToDelete();

        boolean isAnswerPending = answerRequest != null;
        if (isAnswerPending) {
            // The request runs on the IO scheduler. jobFinished is called on success, and on
            // errors the job asks to be rescheduled.
            subscription = dataRepository.submitAnswers(answerRequest, announcementId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<IwReportsItem>() {
                                   @Override
                                   public void accept(IwReportsItem iwReportsItem) throws Exception {
                                       L.d(TAG, "Job finished");
                                       AnalyticsCore.action("rg.quizcomplete");
                                       jobFinished(jobParameters, false);
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       L.e(throwable);
                                       jobFinished(jobParameters, true);
                                   }
                               });
        }

        L.d(TAG, "isAnswerPending = " + isAnswerPending);
        // True keeps the job alive until one of the subscriber callbacks calls jobFinished.
        return isAnswerPending;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // The subscription is null when no answer was pending, so there is nothing to cancel.
        if (subscription != null) {
            subscription.dispose();
        }
        // Returning true asks the dispatcher to retry the job later, because disposing the
        // subscription abandons the submission.
        return true;
    }

}
