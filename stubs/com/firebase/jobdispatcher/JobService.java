// Stand-in for firebase-jobdispatcher's JobService (not served here): an Android Service that the
// stand-in GooglePlayDriver starts with a job's tag and extras. Each start calls onStartJob on the
// main thread; the run ends when onStartJob returns false or the job calls jobFinished, and the
// service stops itself once its latest run has ended.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getBundleExtra(GooglePlayDriver.EXTRA_EXTRAS);
        JobParameters job = new JobParameters(intent.getStringExtra(GooglePlayDriver.EXTRA_TAG),
                extras != null ? extras : new Bundle(), startId);
        if (!onStartJob(job)) {
            jobFinished(job, false);
        }
        return START_NOT_STICKY;
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (job.finished.compareAndSet(false, true)) {
            GooglePlayDriver.onJobFinished(job.tag, needsReschedule);
            stopSelf(job.startId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
