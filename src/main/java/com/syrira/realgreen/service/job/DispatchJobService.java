/*
 * A job-dispatcher service that runs only when the user is signed in and a network is available.
 * It then starts one background thread that does several steps in order: it prunes old local Realm
 * records, retries stored call analyses, uploads aggregated sensor windows and error logs, and
 * finally pushes real-age tags and any timezone change to the user service. The Realm steps share
 * one default Realm opened on that thread. Each of them deletes records inside its own transaction
 * and commits only after its remote call returns, so records are removed only once they have been
 * sent. The preference-based steps run after the Realm is closed.
 */
package com.syrira.realgreen.service.job;

import com.brisavio.events.AnalyzerResult;
import com.brisavio.models.EpochDate;
import com.brisavio.models.ErrorLogMessage;
import com.brisavio.models.sensors.aggregated.AggregatedActivityRecognitionWindow;
import com.brisavio.models.sensors.aggregated.AggregatedReadingsWindow;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.LogService;
import com.brisavio.remote.services.SensorsService;
import com.brisavio.remote.services.UsersService;
import com.brisavio.utils.DateUtil;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.syrira.realage.services.RealAgeService;
import com.syrira.realgreen.core.auth.Session;
import com.syrira.realgreen.core.model.RealAgeStatus;
import com.syrira.realgreen.core.record.ErrorLogRecord;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.LogUtil;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.database.record.AggregatedActivityRecognitionRecord;
import com.syrira.realgreen.database.record.AggregatedSensorsRecord;
import com.syrira.realgreen.database.record.AggregatedStepsRecord;
import com.syrira.realgreen.database.record.CallRecord;
import com.syrira.realgreen.database.record.MotionSensorRecord;
import com.syrira.realgreen.model.CallData;
import com.syrira.realgreen.tool.realminteraction.CallRealmInteractionKt;
import com.syrira.realgreen.tracker.tool.realminteraction.CommonAppRealmInteractionKt;
import com.syrira.realgreen.util.AnalysisUtil;
import com.syrira.realgreen.util.RealAgeUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class DispatchJobService extends JobService {

    private static final String TAG = DispatchJobService.class.getSimpleName();
    /**
     * Upper bounds on how many of the oldest records one run uploads; anything beyond them waits
     * for a later run.
     */
    private static final int MAX_ERROR_LOGS_TO_SEND = 100;
    private static final int MAX_WINDOWS_TO_SEND = 1000;
    /**
     * 24 h is 86,400,000 ms and 7 days is 604,800,000 ms, both below Integer.MAX_VALUE
     * (2,147,483,647), so the int arithmetic does not overflow.
     */
    private static final int PERIOD_TO_KEEP_MOTION_SENSORS_MILLIS = 24 * 60 * 60 * 1000;
    private static final int PERIOD_TO_KEEP_CALL_RECORDS_MILLIS = 24 * 60 * 60 * 1000;
    private static final int PERIOD_TO_KEEP_WINDOWS_MILLIS = 7 * 24 * 60 * 60 * 1000;
    /**
     * Kept so onDestroy can stop the worker if the service is torn down while it is still running.
     */
    private Thread dispatchThread;

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        L.d(TAG, "onStartJob");
        // Returning true tells the dispatcher that work continues on another thread until
        // jobFinished is called; returning false ends the job at once with nothing done.
        if (Session.isSignIn() && NetworkUtil.isNetworkAvailable(this)) {
            dispatchThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Realm instances are confined to the thread that opened them, so the instance
                    // is obtained inside the worker thread and passed to each Realm step.
                    Realm realm = Realm.getDefaultInstance();
                    cleanOldRecords(realm);
                    retryAnalysis(realm);
                    sendSensors(realm);
                    sendErrorLogs(realm);
                    sendRealAge();
                    // The Realm is closed before the timezone step because that step only uses
                    // preferences and the remote service.
                    realm.close();
                    sendTimezoneChange();

                    L.d(TAG, "Last job finished");
                    // Passing false means no reschedule is requested: failures inside the steps
                    // are logged or rolled back and left for the next scheduled run.
                    jobFinished(jobParameters, false);
                }
            }, "Dispatch Thread");
            dispatchThread.start();
            return true;
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the dispatcher to reschedule the job if it is stopped before
        // finishing.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d(TAG, "onDestroy");
        try {
            if (dispatchThread != null && dispatchThread.isAlive()) {
                dispatchThread.stop();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes expired records in one transaction. Sensor and step windows are kept for seven days;
     * call, activity-recognition and motion records are kept for one day. For example, with now =
     * 1,000,000,000 ms, windows whose endDate is below 395,200,000 are removed. A runtime failure
     * rolls back every deletion in the batch.
     */
    private void cleanOldRecords(Realm realm) {
        try {
            beginTransaction(realm);
            realm.where(AggregatedSensorsRecord.class)
                    .lessThan("endDate", System.currentTimeMillis() - PERIOD_TO_KEEP_WINDOWS_MILLIS)
                    .findAll()
                    .deleteAllFromRealm();

            realm.where(AggregatedStepsRecord.class)
                    .lessThan("endDate", System.currentTimeMillis() - PERIOD_TO_KEEP_WINDOWS_MILLIS)
                    .findAll()
                    .deleteAllFromRealm();

            realm.where(CallRecord.class)
                    .lessThan("endDate", System.currentTimeMillis() - PERIOD_TO_KEEP_CALL_RECORDS_MILLIS)
                    .findAll()
                    .deleteAllFromRealm();

            // Activity-recognition records are filtered on startDate and reuse the call-record
            // retention period.
            realm.where(AggregatedActivityRecognitionRecord.class)
                    .lessThan("startDate", System.currentTimeMillis() - PERIOD_TO_KEEP_CALL_RECORDS_MILLIS)
                    .findAll()
                    .deleteAllFromRealm();

            realm.where(MotionSensorRecord.class)
                    .lessThan("startDate", System.currentTimeMillis() - PERIOD_TO_KEEP_MOTION_SENSORS_MILLIS)
                    .findAll()
                    .deleteAllFromRealm();

            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            LogUtil.logException(e, true, true);
        }
    }

    /**
     * Walks stored calls from the oldest endDate. Each record is converted to CallData and its
     * analysis is retried. Unconvertible records are removed straight away. All deletions happen
     * in one transaction, so an exception caught at the end rolls back every removal made in this
     * pass.
     */
    private void retryAnalysis(Realm realm) {
        beginTransaction(realm);
        try {
            RealmResults<CallRecord> callRecords = realm.where(CallRecord.class)
                    .sort("endDate", Sort.ASCENDING)
                    .findAll();
            for (CallRecord callRecord : callRecords) {
                CallData callData = CallRealmInteractionKt.toCallData(callRecord);
                if (callData == null) {
                    CallRealmInteractionKt.deleteInTransaction(callRecord);
                    continue;
                }

                AnalyzerResult analyzeCall = null;
                try {
                    analyzeCall = AnalysisUtil.retryCallAnalysis(callData);
                } catch (ExecutionException e) {
                    // No network: stop here and keep the remaining records for a later run
                    if (e.getCause() instanceof RemoteException && ((RemoteException) e.getCause()).getCode() == RemoteException.ErrorCode.NETWORK) {
                        // After the break the transaction is still committed, so records handled
                        // before the network failure stay deleted and the rest remain for a later
                        // run.
                        break;
                    }
                }

                // Reached on success and on any non-network ExecutionException (which leaves
                // analyzeCall null), so the record is removed whether or not a usable result came
                // back.
                CallRealmInteractionKt.deleteInTransaction(callRecord);
                // Only a final result that has not failed is passed on to handleAnalyzerResult;
                // pending, missing or failed results are dropped with their record.
                if (analyzeCall == null || !analyzeCall.isFinal()) {
                    continue;
                }

                if (analyzeCall.isFailed()) {
                    continue;
                }

                AnalysisUtil.handleAnalyzerResult(this, analyzeCall);
            }
            realm.commitTransaction();
        } catch (InterruptedException | RuntimeException | IOException | ExecutionException e) {
            realm.cancelTransaction();
            LogUtil.logException(e, true, true);
        }
    }

    /**
     * Uploads at most 1,000 sensor windows, oldest endDate first. With 1,500 pending, the first
     * 1,000 are sent and deleted, and the remaining 500 wait for the next run.
     */
    private void sendSensors(Realm realm) {
        beginTransaction(realm);
        try {
            List<AggregatedSensorsRecord> sensorsRecords = realm.where(AggregatedSensorsRecord.class)
                    .sort("endDate", Sort.ASCENDING)
                    .findAll();
            if (sensorsRecords.size() > MAX_WINDOWS_TO_SEND) {
                sensorsRecords = sensorsRecords.subList(0, MAX_WINDOWS_TO_SEND);
            }
            // This return leaves the transaction begun above open. beginTransaction only starts a
            // new transaction when none is open, so the next step continues in this same one.
            if (sensorsRecords.isEmpty()) {
                return;
            }

            List<AggregatedReadingsWindow> aggregatedReadingsWindows = new ArrayList<>();
            for (AggregatedSensorsRecord item : sensorsRecords) {
                aggregatedReadingsWindows.add(CommonAppRealmInteractionKt.toAggregatedReadingsWindow(item));
            }
            SensorsService sensorsService = (SensorsService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SENSORS);
            sensorsService.reportSensorAggregations(aggregatedReadingsWindows);
            // Records are deleted only after reportSensorAggregations returns without throwing; a
            // remote or IO failure rolls back and the same windows are sent again next time.
            for (AggregatedSensorsRecord item : sensorsRecords) {
                item.deleteFromRealm();
            }
            realm.commitTransaction();
        } catch (RemoteException e) {
            realm.cancelTransaction();
            LogUtil.logException(e, true, false);
        } catch (RuntimeException | IOException e) {
            realm.cancelTransaction();
            LogUtil.logException(e, true, true);
        }
    }

    /**
     * Follows the same batch-upload-then-delete pattern as sendSensors, for activity-recognition
     * windows ordered by startDate.
     */
    private void sendActivityRecognitionEntries(Realm realm) {
        beginTransaction(realm);
        try {
            List<AggregatedActivityRecognitionRecord> recordsToSend = realm.where(AggregatedActivityRecognitionRecord.class)
                    .sort("startDate", Sort.ASCENDING)
                    .findAll();
            if (recordsToSend.size() > MAX_WINDOWS_TO_SEND) {
                recordsToSend = recordsToSend.subList(0, MAX_WINDOWS_TO_SEND);
            }
            if (recordsToSend.isEmpty()) {
                return;
            }

            List<AggregatedActivityRecognitionWindow> activityRecognitionWindows = new ArrayList<>();
            for (AggregatedActivityRecognitionRecord item : recordsToSend) {
                activityRecognitionWindows.add(CommonAppRealmInteractionKt.toAggregatedActivityRecognitionWindow(item));
            }
            SensorsService sensorsService = (SensorsService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SENSORS);
            sensorsService.reportActivityRecognitionAggregations(activityRecognitionWindows);

            for (AggregatedActivityRecognitionRecord item : recordsToSend) {
                item.deleteFromRealm();
            }
            realm.commitTransaction();
        } catch (RemoteException e) {
            realm.cancelTransaction();
            LogUtil.logException(e, true, false);
        } catch (RuntimeException | IOException e) {
            realm.cancelTransaction();
            LogUtil.logException(e, true, true);
        }
    }


    /**
     * Sends up to 100 of the oldest error logs by utcDate and deletes them once reportErrorLog
     * succeeds. The transaction is committed even when there is nothing to send. Remote, IO and
     * illegal-state failures roll back without being logged.
     */
    private void sendErrorLogs(Realm realm) {
        beginTransaction(realm);
        try {
            LogService logService = (LogService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.LOG);
            List<ErrorLogRecord> errorLogRecordList = realm.where(ErrorLogRecord.class)
                    .sort("utcDate", Sort.ASCENDING)
                    .findAll();
            if (errorLogRecordList.size() > MAX_ERROR_LOGS_TO_SEND) {
                errorLogRecordList = errorLogRecordList.subList(0, MAX_ERROR_LOGS_TO_SEND);
            }
            List<ErrorLogMessage> messages = new ArrayList<>();
            for (ErrorLogRecord errorLog : errorLogRecordList) {
                messages.add(CommonAppRealmInteractionKt.toErrorLogMessage(errorLog));
            }
            if (messages.size() > 0) {
                logService.reportErrorLog(messages);
                for (ErrorLogRecord errorLog : errorLogRecordList) {
                    errorLog.deleteFromRealm();
                }
            }
            realm.commitTransaction();
        } catch (RemoteException | IllegalStateException | IOException e) {
            realm.cancelTransaction();
        }
    }

    /**
     * Reads the stored real-age status; a null status means there is nothing to sync. When the
     * tags have never been fetched, the status is first saved with an empty list and then the
     * recommendation groups are loaded into topic tags. If the load fails, the tags are reset to
     * null so the fetch is attempted again on the next run.
     */
    private void sendRealAge() {
        try {
            RealAgeStatus realAgeStatus = PreferenceStore.getRealAgeStatusSetting();
            if (realAgeStatus == null) {
                return;
            }
            if (realAgeStatus.getTags() == null) {
                RealAgeService realAgeService = (RealAgeService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.REALAGE_SYRIRA);
                realAgeStatus.setTags(new ArrayList<>());
                PreferenceStore.setRealAgeStatusSetting(realAgeStatus);
                try {
                    RealAgeUtil.updateTopicTags(realAgeService.getRecommendationGroups());
                } catch (Exception e) {
                    realAgeStatus.setTags(null);
                    PreferenceStore.setRealAgeStatusSetting(realAgeStatus);
                    throw e;
                }
            }

            // Re-read so the check sees anything persisted since the first read, rather than the
            // local copy.
            realAgeStatus = PreferenceStore.getRealAgeStatusSetting();
            if (realAgeStatus.isTagsChanged() && realAgeStatus.getTags() != null) {
                UsersService usersService = (UsersService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS);
                usersService.updateRealAge(realAgeStatus.getTags());
            }
            // The changed flag is cleared even when tags are null and nothing was uploaded. A
            // failed upload throws before this line, so the flag stays set and the upload is
            // retried next run.
            realAgeStatus.setTagsChanged(false);
            PreferenceStore.setRealAgeStatusSetting(realAgeStatus);
        } catch (RemoteException e) {
            LogUtil.logException(e, true, false);
        } catch (RuntimeException | IOException e) {
            LogUtil.logException(e, true, true);
        }
    }

    /**
     * Reports the device timezone only after the welcome card has been added and only when its ID
     * differs from the last one stored. The new ID is saved only after updateTimezone returns, so
     * a failed call is retried on the next run.
     */
    private void sendTimezoneChange() {
        try {
            String deviceTimezone = DateUtil.getNonCachedTimezone().getID();
            if (PreferenceStore.isWelcomeCardAddedSetting() && !PreferenceStore.getLastDeviceTimezoneSetting().equals(deviceTimezone)) {
                UsersService usersService = (UsersService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS);
                usersService.updateTimezone(new EpochDate().setEpochTime(System.currentTimeMillis()).setZoneId(deviceTimezone));
                PreferenceStore.setLastDeviceTimezoneSetting(deviceTimezone);
            }
        } catch (RemoteException e) {
            LogUtil.logException(e, true, false);
        } catch (RuntimeException | IOException e) {
            LogUtil.logException(e, true, true);
        }
    }

    /**
     * Starts a transaction only if none is open on this Realm, which lets a step continue in a
     * transaction that an earlier step left open instead of throwing.
     */
    private void beginTransaction(Realm realm) {
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
    }
}
