package com.syrira.realgreen.tracker.service.gdt.service;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.syrira.realgreen.core.auth.Session;
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Job that sends the green day configurations kept locally (edits whose remote save failed) to
 * the server, but only while a session is signed in.
 */
public class GdtConfigurationJobService extends JobService {

    private Disposable subscription;

    @Override
    public boolean onStartJob(final JobParameters job) {
        if (Session.isSignIn()) {
            GreenDayConfigurationRepository configurationRepository = new GreenDayConfigurationDataRepository();
            List<Single<Boolean>> uploads = new ArrayList<>();
            for (GdtConfigurationRecord record : configurationRepository.getConfigurationsLocally()) {
                uploads.add(configurationRepository.saveConfigurationRemotely(record));
            }

            // Each configuration is sent in turn; the job ends once all were accepted.
            subscription = Single.concat(uploads).toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<Boolean>>() {
                                @Override
                                public void accept(@NonNull List<Boolean> results) throws Exception {
                                    // A configuration the server refused is sent again later.
                                    jobFinished(job, results.contains(Boolean.FALSE));
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    // The upload failed, so the job is rescheduled.
                                    jobFinished(job, true);
                                }
                            });
            return true;
        } else {
            jobFinished(job, false);
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        if (subscription != null) {
            subscription.dispose();
        }
        return false;
    }
}
