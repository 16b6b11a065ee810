/*
 * Wraps a FirebaseJobDispatcher driven by Google Play services behind a process-wide singleton.
 * Every job is scheduled under a tag, so that a later schedule or cancel can find it.
 */
package com.syrira.realgreen.tool.jobscheduler;

import android.content.Context;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.syrira.realgreen.core.util.Strings;

public class JobScheduler {

    private static JobScheduler instance;

    /**
     * Static, but assigned in the constructor, so each init call replaces the dispatcher that
     * every caller uses.
     */
    private static FirebaseJobDispatcher dispatcher;

    private JobScheduler(Context context) {
        dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }

    /**
     * Returns null until init has been called.
     */
    public static JobScheduler get() {
        return instance;
    }

    public static void init(Context context) {
        instance = new JobScheduler(context);
    }

    public Job.Builder newJobBuilder() {
        return dispatcher.newJobBuilder();
    }

    public void scheduleJob(Job.Builder builder) {
        scheduleJob(builder, true);
    }

    /**
     * Without a tag, the service class name becomes the tag. Untagged builders for the same
     * service therefore collide, and the default cancelCurrent=true replaces the earlier job.
     */
    public void scheduleJob(Job.Builder builder, boolean cancelCurrent) {
        String tag = builder.getTag();
        if (Strings.isNullOrEmpty(tag)) {
            tag = builder.getService();
        }

        if (cancelCurrent) {
            dispatcher.cancel(tag);
        }

        Job job = builder.setTag(tag)
                .setLifetime(Lifetime.FOREVER)
                .addConstraint(Constraint.ON_ANY_NETWORK)
                .build();

        // mustSchedule throws when scheduling fails instead of returning a result code.
        dispatcher.mustSchedule(job);
    }

    public void cancelJob(String tag) {
        dispatcher.cancel(tag);
    }

    public void cancelAllJobs() {
        dispatcher.cancelAll();
    }
}
