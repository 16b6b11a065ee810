/*
 * Processes call analysis results and reruns call analysis, blocking the calling thread on futures
 * in both paths. handleAnalyzerResult first waits for the feed head to load, then attaches the
 * result's feed item to the call notification and refreshes the app icon badge. retryCallAnalysis
 * rebuilds an analyzer from stored CallData and reports start, success or failure as system events
 * around the wait.
 */
package com.syrira.realgreen.util;

import android.content.Context;

import com.brisavio.components.CallAnalyzer;
import com.brisavio.events.AnalyzerResult;
import com.syrira.realgreen.core.util.EventsUtil;
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils;
import com.syrira.realgreen.model.CallData;
import com.syrira.realgreen.util.manager.DefaultFeedManager;

import java.util.concurrent.ExecutionException;

import org.joda.time.DateTime;

public class AnalysisUtil {

    public static void handleAnalyzerResult(Context context, AnalyzerResult analyzerResult) throws ExecutionException, InterruptedException {
        // Null and failed results throw before any feed or notification work, so callers must deal
        // with those cases themselves.
        if (analyzerResult == null)
            throw new IllegalArgumentException("Analysis result cannot be null.");

        if (analyzerResult.isFailed())
            throw new IllegalStateException("Handling of failed analysis result is not supported.");

        DefaultFeedManager defaultFeedManager = new DefaultFeedManager(Integer.MAX_VALUE, false, true);
        defaultFeedManager.getHead().get(); // blocks until the feed head has been loaded

        // This runs only after the head load has completed; the feed item id comes from the
        // result's summary response.
        NotificationUtil.addToCallNotification(context, analyzerResult.getSummaryResponse().getFeedItemId());
        NotificationCoreUtils.updateIconBadge(context);
    }

    @SuppressWarnings("unused")
    public static AnalyzerResult retryCallAnalysis(CallData callData) throws ExecutionException, InterruptedException {
        CallAnalyzer callAnalyzer = new CallAnalyzer();

        // Epoch times are converted through Joda DateTime into java.util.Date values, and the
        // direction comes from isIncoming.
        callAnalyzer.setCallData(
                new DateTime(callData.getCallStartDate().getEpochTime()).toDate(),
                new DateTime(callData.getCallEndDate().getEpochTime()).toDate(),
                callData.isIncoming());

        try {
            EventsUtil.reportSystemEvent("CallAnalysisRetryStarted", null);

            AnalyzerResult analyzerResult = callAnalyzer.analyze(
                    callData.getRecordings(), 30, true).get();

            EventsUtil.reportSystemEvent("CallAnalysisRetrySuccess", null);

            return analyzerResult;
        } catch (ExecutionException | InterruptedException e) {
            EventsUtil.reportSystemEvent("CallAnalysisRetryFailed", null);

            throw e;
        }
    }
}
