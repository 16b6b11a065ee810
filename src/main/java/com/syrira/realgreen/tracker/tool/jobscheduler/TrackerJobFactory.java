/*
 * Builds unscheduled Firebase JobDispatcher job builders for the tracker services. There are
 * immediate one-off jobs for GDT configuration, tracker sync, Google Fit step collection and step
 * dispatch, plus two recurring step jobs that share one execution window. Every method starts from
 * JobScheduler.get().newJobBuilder(), and callers finish and schedule the returned builders. The
 * class holds no state beyond constant tags and window bounds.
 */
package com.syrira.realgreen.tracker.tool.jobscheduler;

import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.syrira.realgreen.core.type.FrequencyType;
import com.syrira.realgreen.devpanel.util.FrequencyUtil;
import com.syrira.realgreen.tool.jobscheduler.JobScheduler;
import com.syrira.realgreen.tracker.service.gdt.service.GdtConfigurationJobService;
import com.syrira.realgreen.tracker.service.gdt.service.TrackersSyncJobService;
import com.syrira.realgreen.tracker.service.steps.job.StepsDispatchJobServiceFirebase;
import com.syrira.realgreen.tracker.service.steps.service.GoogleFitStepsJobService;

@Deprecated
public class TrackerJobFactory {

	private TrackerJobFactory() {
	}

	/**
	 * Window bounds in seconds, 1500 and 1800, as Trigger.executionWindow expects. Both recurring
	 * jobs pass them through FrequencyUtil with the same frequency type before use.
	 */
	private static final int STEPS_WINDOW_START = 25 * 60;
	private static final int STEPS_WINDOW_END = 30 * 60;

	public static final String STEPS_NOW_JOB_TAG = "STEPS_NOW_JOB_TAG";
	/**
	 * The recurring steps tag is the simple name of GoogleFitStepsJobService, while the other tags
	 * are fixed literals.
	 */
	public static final String STEPS_RECURRING_JOB_TAG = GoogleFitStepsJobService.class.getSimpleName();
	public static final String STEPS_SYNC_NOW_JOB_TAG = "STEPS_SYNC_NOW_JOB_TAG";
	public static final String STEPS_SYNC_RECURRING_JOB_TAG = "STEPS_SYNC_RECURRING_JOB_TAG";

	//region Job specifications

	@Deprecated
	public static Job.Builder createGdtConfigurationJob(String tag) {

		Job.Builder jobBuilder = JobScheduler.get().newJobBuilder()
				.setService(GdtConfigurationJobService.class)
				.setTrigger(Trigger.NOW);

		// The tag is set only when one is given, whereas createGdtSyncJob passes its tag through
		// without a check.
		if (tag != null) {
			jobBuilder.setTag(tag);
		}

		return jobBuilder;
	}

	@Deprecated
	public static Job.Builder createGdtSyncJob(String tag) {
		return JobScheduler.get().newJobBuilder()
				.setService(TrackersSyncJobService.class)
				.setTag(tag)
				.setTrigger(Trigger.NOW);
	}

	@Deprecated
	public static Job.Builder createGetStepsFromGoogleFitAndStoreInDbNowJob() {
		return JobScheduler.get().newJobBuilder()
				.setTag(STEPS_NOW_JOB_TAG)
				.setService(GoogleFitStepsJobService.class)
				.setTrigger(Trigger.NOW);
	}

	@Deprecated
	public static Job.Builder createGetStepsFromGoogleFitAndStoreInDbJob() {
		return JobScheduler.get().newJobBuilder()
				.setService(GoogleFitStepsJobService.class)
				.setTag(STEPS_RECURRING_JOB_TAG)
				.setRecurring(true)
				.setTrigger(Trigger.executionWindow(FrequencyUtil.applyFrequencyForType(FrequencyType.COLLECTING_STEPS_FROM_GF, STEPS_WINDOW_START), FrequencyUtil.applyFrequencyForType(FrequencyType.COLLECTING_STEPS_FROM_GF, STEPS_WINDOW_END)));
	}

	@Deprecated
	public static Job.Builder createSyncStepsNowJob() {

		return JobScheduler.get().newJobBuilder()
				.setTag(STEPS_SYNC_NOW_JOB_TAG)
				.setService(StepsDispatchJobServiceFirebase.class)
				.setTrigger(Trigger.NOW);
	}

	@Deprecated
	public static Job.Builder createSyncStepsJob() {

		// Uses the same window and frequency type as the Google Fit collection job, so dispatch
		// recurs on the same schedule as collection.
		return JobScheduler.get().newJobBuilder()
				.setService(StepsDispatchJobServiceFirebase.class)
				.setTag(STEPS_SYNC_RECURRING_JOB_TAG)
				.setRecurring(true)
				.setTrigger(Trigger.executionWindow(FrequencyUtil.applyFrequencyForType(FrequencyType.COLLECTING_STEPS_FROM_GF, STEPS_WINDOW_START), FrequencyUtil.applyFrequencyForType(FrequencyType.COLLECTING_STEPS_FROM_GF, STEPS_WINDOW_END)));
	}

	//endregion

}
