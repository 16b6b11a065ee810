/*
 * Builds preconfigured Job.Builder instances for the app's background services, each taken from
 * the dispatcher held by the JobScheduler singleton. JobScheduler.init must run before any factory
 * method, because JobScheduler.get() returns null until then. Callers pass the builder to
 * JobScheduler.scheduleJob, which adds the tag, the FOREVER lifetime and the network constraint.
 */
package com.syrira.realgreen.tool.jobscheduler;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.syrira.realgreen.core.configuration.ConfigurationRefreshJob;
import com.syrira.realgreen.core.type.FrequencyType;
import com.syrira.realgreen.devpanel.util.FrequencyUtil;
import com.syrira.realgreen.service.job.DispatchJobService;
import com.syrira.realgreen.service.job.ItemRecordSyncService;
import com.syrira.realgreen.service.job.IwAnswerJobService;

public class JobFactory {
    /**
     * Execution-window bounds in seconds. The dispatch values go through FrequencyUtil for a
     * frequency type before use, while ITEM_REFRESH_WINDOW_END is used as given, paired with a
     * fixed 60-second start.
     */
    private static final int DISPATCH_WINDOW_START = 180,
            DISPATCH_WINDOW_END = 300, ITEM_REFRESH_WINDOW_END = 300;

    /**
     * Holds no state; only the static factories are meant to be used.
     */
    private JobFactory() {
    }

    public static Job.Builder createDispatchJob() {
        return
                JobScheduler.get().newJobBuilder()
                        .setService(DispatchJobService.class)
                        .setRecurring(true)
                        .setTrigger(Trigger.executionWindow(FrequencyUtil.applyFrequencyForType(FrequencyType.SENDING_COLLECTED_DATA_TO_SERVER, DISPATCH_WINDOW_START), FrequencyUtil.applyFrequencyForType(FrequencyType.SENDING_COLLECTED_DATA_TO_SERVER, DISPATCH_WINDOW_END)));
    }

    /**
     * Sets ON_ANY_NETWORK here as well, although scheduleJob adds that constraint to every job
     * anyway.
     */
    public static Job.Builder createItemRecordSyncService() {
        return
                JobScheduler.get().newJobBuilder()
                        .setService(ItemRecordSyncService.class)
                        .setConstraints(Constraint.ON_ANY_NETWORK)
                        .setRecurring(true)
                        .setTrigger(Trigger.executionWindow(60, ITEM_REFRESH_WINDOW_END));
    }

    /**
     * One-off job: it is not recurring, and Trigger.NOW asks for it to run as soon as possible.
     */
    public static Job.Builder createIwAnswerJob() {
        return
                JobScheduler.get().newJobBuilder()
                        .setService(IwAnswerJobService.class)
                        .setTrigger(Trigger.NOW);
    }

    /**
     * Reuses the dispatch window constants, but scales them with the configuration-refresh
     * frequency type.
     */
    public static Job.Builder createAppConfigurationRefreshJob() {
        return
                JobScheduler.get().newJobBuilder()
                        .setService(ConfigurationRefreshJob.class)
                        .setRecurring(true)
                        .setTrigger(Trigger.executionWindow(FrequencyUtil.applyFrequencyForType(FrequencyType.CONFIGURATION_REFRESHING, DISPATCH_WINDOW_START), FrequencyUtil.applyFrequencyForType(FrequencyType.CONFIGURATION_REFRESHING, DISPATCH_WINDOW_END)));
    }
}
