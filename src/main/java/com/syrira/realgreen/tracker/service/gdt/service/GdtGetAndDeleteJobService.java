/*
 * Background job that fetches today's green day from the remote repository and deletes one tracker
 * entry from it. The delete happens only when exactly one day comes back and that day's tracker of
 * the requested type holds at least one entry; the entry deleted is the first one. The delete is
 * started inside the fetch's map step, so the two requests run as nested subscriptions that share
 * the subscriptionDelete field. That field decides who ends the job: the fetch's success consumer
 * ends it only when no delete was started, and otherwise the delete's own consumers do.
 */
package com.syrira.realgreen.tracker.service.gdt.service;

import com.brisavio.models.TrackerType;
import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.remote.responses.GdtResponse;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository;
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository;
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository;
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class GdtGetAndDeleteJobService extends JobService {

    private Disposable subscriptionGet;
    /**
     * Held so onStopJob can cancel the delete; it stays null unless the map step below starts one.
     */
    private Disposable subscriptionDelete;
    private GreenDayRepository greenDayRepository;
    private LogEntriesRepository deleteRepository;
    private Scheduler observeScheduler;
    private Scheduler subscribeScheduler;

    @Override
    public boolean onStartJob(final JobParameters job) {
        greenDayRepository = new GreenDayDataRepository();
        deleteRepository = new LogEntriesDataRepository();
        observeScheduler = AndroidSchedulers.mainThread();
        subscribeScheduler = Schedulers.io();
        // Reset on each start because the outer success consumer reads a non-null value as a
        // delete in flight, and a leftover value would make it skip jobFinished.
        subscriptionDelete = null;

        // The value is looked up with TrackerType.get inside the map step, so any exception from
        // that lookup reaches the outer error consumer and requests a reschedule.
        final String type = job.getExtras().getString(GreenDayListFragment.EXTRA_TRACKER_TYPE);

        subscriptionGet = greenDayRepository.getGreenDayRemotely(TrackerUtil.dateNowFormatted())
                .map(new Function<GdtResponse, Object>() {
                    @Override
                    public Object apply(@NonNull GdtResponse gdtResponse) throws Exception {

                        // Only a response with exactly one green day is acted on; two days, an
                        // empty list or a null list start no delete, so the outer success consumer
                        // finishes the job without a reschedule.
                        if (gdtResponse != null && gdtResponse.getGreenDays() != null &&
                                gdtResponse.getGreenDays().size() == 1) {
                            GreenDayTracker greenDayTracker = TrackerUtil.getGreenDayTracker
                                    (gdtResponse.getGreenDays().get(0).getGreenDayTrackers(),
                                            TrackerType.get(type).getType());

                            // An empty tracker list also starts no delete and leaves
                            // subscriptionDelete null.
                            if (greenDayTracker.getTrackers().size() > 0) {
                                // Subscribed inside map on its own io thread, so from here the
                                // delete callbacks, not the fetch's, decide how the job ends.
                                subscriptionDelete = deleteRepository.deleteTracker
                                        (greenDayTracker.getTrackers().get(0).getId())
                                        .subscribeOn(subscribeScheduler)
                                        .observeOn(observeScheduler)
                                        .subscribe
                                                (
                                                        new Consumer<GdtResponse>() {
                                                            @Override
                                                            public void accept(@NonNull GdtResponse gdtResponse) throws Exception {
                                                                jobFinished(job, false);
                                                            }
                                                        },

                                                        new Consumer<Throwable>() {
                                                            @Override
                                                            public void accept(@NonNull Throwable throwable) throws Exception {
                                                                // A failed delete ends the job with a reschedule
                                                                // request.
                                                                jobFinished(job, true);
                                                            }
                                                        }
                                                );
                            }
                        }

                        // The response passes through unchanged; the consumers below only care
                        // whether a delete was started.
                        return gdtResponse;
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe
                        (
                                new Consumer<Object>() {
                                    // A successful fetch ends the job here only when no delete was
                                    // started. Otherwise completion is left to the delete callbacks.
                                    @Override
                                    public void accept(@NonNull Object object) throws Exception {
                                        if (subscriptionDelete == null) {
                                            jobFinished(job, false);
                                        }
                                    }
                                },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        // Reached for a failed fetch or any exception thrown in
                                        // the map step, and asks for a reschedule.
                                        jobFinished(job, true);
                                    }
                                }
                        );

        // True tells the dispatcher that work continues asynchronously until a consumer calls
        // jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        // Disposing both subscriptions keeps their consumers from calling jobFinished after a
        // stop; returning false asks for no retry.
        if (subscriptionGet != null) {
            subscriptionGet.dispose();
        }
        if (subscriptionDelete != null) {
            subscriptionDelete.dispose();
        }
        return false;
    }
}
