/*
 * Background job that, when a session is signed in, fetches the green day for a date taken from
 * the job extras and saves the response locally before ending the job. If the extras carry no
 * date, today's formatted date is used. The save runs in doOnSuccess after observeOn, so it runs
 * on the main thread before the success consumer calls jobFinished without a reschedule. A failed
 * fetch or a failed save ends the job with a reschedule request, and onStopJob disposes the
 * pending request.
 */
package com.syrira.realgreen.tracker.service.gdt.service;

import com.brisavio.remote.responses.GdtResponse;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.syrira.realgreen.core.auth.Session;
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository;
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GdtGetJobService extends JobService {

    /**
     * Extras key for the date to fetch; a job scheduled without it fetches today's date.
     */
    public static final String GREEN_DAY_DATE = "green_day_date";

    private Disposable subscription;
    private GreenDayRepository greenDayRepository;
    private Scheduler observeScheduler;
    private Scheduler subscribeScheduler;

    @Override
    public boolean onStartJob(final JobParameters job) {
        // Without a signed-in session nothing is fetched: the job finishes at once without a
        // reschedule, and false reports that no work remains.
        if (Session.isSignIn()) {
            greenDayRepository = new GreenDayDataRepository();
            observeScheduler = AndroidSchedulers.mainThread();
            subscribeScheduler = Schedulers.io();

            subscription = greenDayRepository.getGreenDayRemotely(job.getExtras().getString(GREEN_DAY_DATE, TrackerUtil.dateNowFormatted()))
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .doOnSuccess(new Consumer<GdtResponse>() {
                        @Override
                        public void accept(@NonNull final GdtResponse gdtResponse) throws Exception {
                            greenDayRepository.saveGreenDayLocally(gdtResponse);
                        }
                    })
                    .subscribe
                            (
                                    new Consumer<GdtResponse>() {
                                        @Override
                                        public void accept(
                                                @NonNull
                                                        GdtResponse
                                                        gdtResponse) throws Exception {
                                            jobFinished(job, false);
                                        }
                                    },

                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(@NonNull Throwable throwable) throws Exception {
                                            jobFinished(job, true);
                                        }
                                    }
                            );

            // True keeps the job alive until one of the consumers calls jobFinished.
            return true;
        } else {
            jobFinished(job, false);
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        // The isDisposed check skips a subscription that has already ended; returning false means
        // a stopped fetch is not retried.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        return false;
    }
}
