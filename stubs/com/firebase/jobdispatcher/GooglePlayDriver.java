// Stand-in for firebase-jobdispatcher's GooglePlayDriver (not served here, and there is no Play
// services scheduler on this host). It keeps the pending jobs itself: each runs on the main looper
// when its trigger's window opens (at once for Trigger.NOW), once a network is connected if the job
// asks for one, by starting the job's JobService through the Context with the job's tag and extras.
// A finished job that asks for it is retried after RETRY_DELAY_MILLIS; a recurring job runs again
// after its window. Jobs are kept per tag: scheduling a tag again replaces its pending run.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayDriver {

    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";
    static final String EXTRA_EXTRAS = "com.firebase.jobdispatcher.EXTRAS";
    private static final long RETRY_DELAY_MILLIS = 30_000L;

    /** Scheduled jobs by tag, shared by every driver as the system scheduler would be. */
    private static final Map<String, Scheduled> jobs = new HashMap<>();
    private static Handler handler;

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    void schedule(Job job) {
        Scheduled scheduled = new Scheduled(context, job);
        synchronized (jobs) {
            Scheduled previous = jobs.put(job.tag, scheduled);
            if (previous != null) {
                handler().removeCallbacks(previous);
            }
            handler().postDelayed(scheduled, job.trigger.windowStart * 1000L);
        }
    }

    void cancel(String tag) {
        synchronized (jobs) {
            Scheduled scheduled = jobs.remove(tag);
            if (scheduled != null) {
                handler().removeCallbacks(scheduled);
            }
        }
    }

    void cancelAll() {
        synchronized (jobs) {
            for (Scheduled scheduled : jobs.values()) {
                handler().removeCallbacks(scheduled);
            }
            jobs.clear();
        }
    }

    /** Called when a job's run ends: it is retried, run again if recurring, or dropped. */
    static void onJobFinished(String tag, boolean needsReschedule) {
        synchronized (jobs) {
            Scheduled scheduled = jobs.get(tag);
            if (scheduled == null || !scheduled.running) {
                return;
            }
            scheduled.running = false;
            if (needsReschedule) {
                handler().postDelayed(scheduled, RETRY_DELAY_MILLIS);
            } else if (scheduled.job.recurring) {
                handler().postDelayed(scheduled, scheduled.job.trigger.windowStart * 1000L);
            } else {
                jobs.remove(tag);
            }
        }
    }

    private static Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private static final class Scheduled implements Runnable {

        final Context context;
        final Job job;
        boolean running;

        Scheduled(Context context, Job job) {
            this.context = context;
            this.job = job;
        }

        @Override
        public void run() {
            synchronized (jobs) {
                if (jobs.get(job.tag) != this) {
                    return;
                }
                if ((job.constraints & Constraint.ON_ANY_NETWORK) != 0 && !isNetworkConnected()) {
                    handler().postDelayed(this, RETRY_DELAY_MILLIS);
                    return;
                }
                running = true;
            }
            Intent intent = new Intent()
                    .setComponent(new ComponentName(context, job.service))
                    .putExtra(EXTRA_TAG, job.tag)
                    .putExtra(EXTRA_EXTRAS, job.extras);
            context.startService(intent);
        }

        private boolean isNetworkConnected() {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
    }
}
