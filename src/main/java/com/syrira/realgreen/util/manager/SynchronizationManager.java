/*
 * Synchronizes local app state with remote services through static entry points for launch and
 * resume setup, user creation, reports, time zone, GreenDay, tracker settings, RealAge status,
 * GreenDay subscription and motion-sensor upload. Each method obtains its remote service from
 * ServiceFactory at call time and keeps its results in PreferenceStore, TrackerPreferenceStore or
 * Realm. Flags in PreferenceStore, such as user created, subscribed to GDT and RealAge status,
 * gate one-time work so that later calls skip it. synchronizeGeneral runs user creation before the
 * report fetch. Most methods block on network calls and throw, while synchronizeGeneralStep2 and
 * updateRealAgeStatus only subscribe and return.
 */
package com.syrira.realgreen.util.manager;

import com.brisavio.models.EpochDate;
import com.brisavio.models.reports.Relationship;
import com.brisavio.models.tracker.Tracker;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.RelationshipsReportResponse;
import com.brisavio.remote.responses.VoiceSummaryReportResponse;
import com.brisavio.remote.responses.tracker.TrackerUserSettings;
import com.brisavio.remote.responses.tracker.TrackerUserSettingsResponse;
import com.brisavio.remote.services.GreenDayService;
import com.brisavio.remote.services.ReportsService;
import com.brisavio.remote.services.TrackerService;
import com.brisavio.remote.services.UserSettingsService;
import com.brisavio.remote.services.UsersService;
import com.brisavio.utils.DateUtil;
import com.brisavio.utils.RxWrapperUtil;
import com.google.common.base.Strings;
import com.syrira.realgreen.App;
import com.syrira.realgreen.Constant;
import com.syrira.realgreen.core.configuration.ConfigurationManager;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.theme.ThemeManager;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.type.SettingType;
import com.syrira.realgreen.core.util.LogUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionAnalyticsSession;
import com.syrira.realgreen.core.util.localization.LocaleCoreManager;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.database.record.MotionSensorRecord;
import com.syrira.realgreen.messaging.MessagingInitializer;
import com.syrira.realgreen.origami.Origami;
import com.syrira.realgreen.origami.presentation.settings.autotracking.OrigamiTrackerSettingsChangeListener;
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl;
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl;
import com.syrira.realgreen.origami.repository.UserSettingsRepositoryImpl;
import com.syrira.realgreen.origami.tool.sources.GoogleFitTool;
import com.syrira.realgreen.origami.tool.sources.MotionSensorsTool;
import com.syrira.realgreen.origami.worker.GreenDaySyncWorker;
import com.syrira.realgreen.origami.worker.TrackerConfigurationSyncWorker;
import com.syrira.realgreen.tool.PhoneNumberUtil;
import com.syrira.realgreen.tool.realminteraction.ContactNumberType;
import com.syrira.realgreen.tool.realminteraction.RelationshipRealmInteraction;
import com.syrira.realgreen.tracker.util.TrackerUtil;
import com.syrira.realgreen.util.PhrUtil;
import com.syrira.realgreen.util.RealAgeUtil;
import com.syrira.realgreen.util.UserUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * Synchronization Manager.
 */
public class SynchronizationManager {
    private SynchronizationManager() {
        // hide constructor for utility class
    }

    /**
     * Performs the "in session" synchronization operations run on app launch or resume.
     */
    public static synchronized void doSyncAppLaunchedAndConfiguration() {
        // Every step shares one catch, so the first failure skips all later steps. For example, if
        // the configuration request throws, user settings, locale and country are not fetched on
        // this launch. The method is static synchronized, so it holds the class lock and runs one
        // at a time with syncThemeConfiguration and synchronizeGeneral.
        try {
            // The session id is reset before the launch action is recorded, at the start of every
            // launch or resume.
            ImpressionAnalyticsSession.resetSessionId();
            final UsersService usersService =
                (UsersService)
                    ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS);
            usersService.notifyAppResumed();
            AnalyticsCore.action("Applaunch");
            final ConfigurationManager configurationManager = new ConfigurationManager();
            // The configuration is requested for the stored user email. MessagingInitializer is
            // notified only after this call has returned.
            configurationManager.requestAndSaveConfiguration(PreferenceStore.getUserEmailSetting());
            MessagingInitializer.onConfigChange();
            new HelpDismissedSettingsDataRepository().fetchHelpDismissedSettings();
            UserSettingsService userSettingsService =
                (UserSettingsService)
                    ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USER_SETTINGS);
            // The repository is given both the remote settings service and a shared-preferences
            // store from Origami, so fetchSettings can keep what it fetches locally.
            UserSettingsRepositoryImpl repository = new UserSettingsRepositoryImpl(userSettingsService, new OrigamiSharedPreferencesRepositoryImpl(Origami.getSharedPreferences()));
            repository.fetchSettings();
            LocaleCoreManager.requestAndSaveUsersLocale();
            UserUtil.updateUserCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because it holds the same class lock, this waits while a launch sync or synchronizeGeneral
     * is running.
     */
    public static synchronized void syncThemeConfiguration() {
        ThemeManager.sync();
    }

    /**
     * Perform all synchronize operations.
     */
    static synchronized void synchronizeGeneral() throws ExecutionException, InterruptedException, RemoteException, IOException {
        // If step 1 throws, step 2 is skipped and the exception reaches the caller. Step 2 only
        // subscribes and returns, so its network work finishes after the lock is released.
        synchronizeGeneralStep1();
        synchronizeGeneralStep2();
    }

    /**
     * This will create the user on the server if not created yet.
     */
    public static void synchronizeGeneralStep1() throws ExecutionException, InterruptedException, RemoteException, IOException {
        // synchronize user
        if (!PreferenceStore.isUserCreatedSetting()) {
            // This runs only while the flag is unset. The flag is set only after createUser
            // returns without throwing, so a failed creation is retried on the next call.
            final UsersService usersService =
                (UsersService)
                    ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS);
            usersService.createUser();
            PreferenceStore.setUserCreatedSetting(true);
        }
    }

    /**
     * This will synchronize voice summary and Relationships.
     */
    public static void synchronizeGeneralStep2() {
        final ReportsService reportsService =
            (ReportsService)
                ServiceFactory.getInstance()
                    .createService(ServiceFactory.ServiceType.REPORTS);
        // The voice summary request is subscribed on the background scheduler. zipWith pairs it
        // with the relationships result, and the combiner runs only when both have arrived. If
        // either request fails, nothing is stored, and the error handler below drops the error
        // silently.
        RxWrapperUtil.handleDisposable(reportsService.getVoiceSummary()
                .subscribeOn(BasePresenter.subscribeScheduler)
                .observeOn(BasePresenter.observeScheduler)
                .zipWith(reportsService.getRelationships()
                        .observeOn(BasePresenter.observeScheduler),
                    (VoiceSummaryReportResponse voiceSummaryReportResponse, RelationshipsReportResponse relationshipsReportResponse) -> {
                        PreferenceStore.setVoiceSummarySetting(voiceSummaryReportResponse.getData());
                        PreferenceStore.setWelcomeCardAddedSetting(true);
                        // Relationships are filtered by cleanRelationships before they replace
                        // what is stored in Realm. An exception thrown there fails the whole
                        // stream, and the voice summary has already been stored by then.
                        RelationshipRealmInteraction.set(cleanRelationships(relationshipsReportResponse.getData()));
                        return Boolean.TRUE;
                    })
                // The profile calls below block, so they are made off the main thread.
                .observeOn(BasePresenter.subscribeScheduler),
            o -> {
                // An empty or null avatar URL is taken to mean the profile was never loaded, so
                // the profile and country are fetched only in that case.
                if (Strings.isNullOrEmpty(PreferenceStore.getUserAvatarUrlSetting())) {
                    UserUtil.initUserProfile();
                    UserUtil.updateUserCountry();
                }
                return Unit.INSTANCE;
            },
            () -> Unit.INSTANCE,
            e -> Unit.INSTANCE);
    }

    /**
     * Sends the device's current time zone to the server and stores it.
     */
    public static void updateTimezone() throws RemoteException, IOException {
        // The zone ID, for example "Europe/Paris", is both sent with the current epoch time and
        // stored.
        final String timeZoneToRound = DateUtil.getNonCachedTimezone().getID();
        final UsersService usersService = (UsersService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS);
        usersService.updateTimezone(new EpochDate().setEpochTime(System.currentTimeMillis()).setZoneId(timeZoneToRound));
        // The last-device setting is written only after the server update returns. If
        // updateTimezone throws, the old stored zone remains.
        PreferenceStore.setLastDeviceTimezoneSetting(timeZoneToRound);
    }

    public static void updateGreenDayResponse() throws IllegalAccessException {
        if (PreferenceStore.isUserSubscribedToGdt()) {
            // A subscribed user gets today's GreenDay refreshed right away. Otherwise only a
            // one-time background sync job is scheduled, and the refresh is left to it.
            GreenDayRepositoryImpl.provideToExternalModule().refreshGreenDay(TrackerUtil.dateNowFormatted(), false, null);
        } else {
            GreenDaySyncWorker.scheduleOneTimeGreenDaySyncJob(App.get().getBaseContext());
        }
    }

    public static void updateGreenDayConfiguration() throws IllegalAccessException {
        // This follows the same split as updateGreenDayResponse, but refreshes the configuration
        // for the current time instead of GreenDay data.
        if (PreferenceStore.isUserSubscribedToGdt()) {
            ConfigurationRepositoryImpl.provideToExternalModule().refreshConfiguration(DateTime.now(), null);
        } else {
            TrackerConfigurationSyncWorker.scheduleOneTimeTrackerConfigurationSyncJob(App.get().getBaseContext());
        }
    }

    /**
     * Update tracker settings for the user.
     */
    public static void updateTrackerSettings() throws RemoteException, IOException {
        final TrackerService trackerService =
            (TrackerService)
                ServiceFactory.getInstance()
                    .createService(ServiceFactory.ServiceType.TRACKER);
        final TrackerUserSettingsResponse trackerUserSettingsResponse = trackerService.getTrackerUserSettings();
        // When the server has no settings, the local Google Fit, Fitbit, Samsung Health, steps and
        // sleep values are uploaded to seed it. Otherwise the server values overwrite local ones
        // field by field.
        if (trackerUserSettingsResponse == null ||
            trackerUserSettingsResponse.getSettings() == null) {
            trackerService.updateTrackerUserSettings(
                new TrackerUserSettings(
                    GoogleFitTool.isUserSubscribed(App.get().getBaseContext()),
                    TrackerPreferenceStore.getRepo().isFitBitConnected(),
                    TrackerPreferenceStore.getRepo().isSamsungHealthConnected(),
                    TrackerPreferenceStore.getRepo().isStepsAutoTracked(),
                    TrackerPreferenceStore.getRepo().isSleepAutoTracked(), null, null));
        } else {
            // Each server field is applied only when it is non-null, so a missing field keeps its
            // local value.
            if (trackerUserSettingsResponse.getSettings().getSleepOptIn() != null) {
                TrackerPreferenceStore.getRepo().setSleepAutoTracked(trackerUserSettingsResponse.getSettings().getSleepOptIn());
                // For sleep, the change listener is notified with the server value after it is
                // stored, so tracking follows the new setting.
                OrigamiTrackerSettingsChangeListener.onSettingsChanged(SettingType.SLEEP, trackerUserSettingsResponse.getSettings().getSleepOptIn(), App.get().getBaseContext());
            }
            if (trackerUserSettingsResponse.getSettings().getStepsOptIn() != null) {
                // Steps auto-tracking is applied only when the STEPS permission is granted.
                // Without it, the value is saved as to be tracked when possible and no listener is
                // called.
                if (PermissionsUtil.arePermissionsGranted(App.get().getBaseContext(), PermissionsUtil.PermissionValue.STEPS)) {
                    TrackerPreferenceStore.getRepo().setStepsAutoTracked(trackerUserSettingsResponse.getSettings().getStepsOptIn());
                    OrigamiTrackerSettingsChangeListener.onSettingsChanged(SettingType.STEPS, trackerUserSettingsResponse.getSettings().getStepsOptIn(), App.get().getBaseContext());
                } else {
                    TrackerPreferenceStore.getRepo().setStepsToBeTrackedWhenPossible(trackerUserSettingsResponse.getSettings().getStepsOptIn());
                }
            }
            if (trackerUserSettingsResponse.getSettings().getGoogleFitOptIn() != null) {
                TrackerPreferenceStore.getRepo().setGoogleFitConnected(trackerUserSettingsResponse.getSettings().getGoogleFitOptIn());
            }
            if (trackerUserSettingsResponse.getSettings().getFitbitOptIn() != null) {
                TrackerPreferenceStore.getRepo().setFitbitConnected(trackerUserSettingsResponse.getSettings().getFitbitOptIn());
            }

            if (trackerUserSettingsResponse.getSettings().getSamsungOptIn() != null) {
                TrackerPreferenceStore.getRepo().setSamsungHealthConnected(trackerUserSettingsResponse.getSettings().getSamsungOptIn());
            }
        }
    }

    public static void updateRealAgeStatus() throws Exception {
        // This only runs while no RealAge status is stored, so once a status is saved later calls
        // do nothing.
        if (PreferenceStore.getRealAgeStatusSetting() == null) {
            // The answer is handled off the main thread: updateCounts blocks until its requests
            // are answered on the main thread.
            RxWrapperUtil.handleDisposable(RealAgeUtil.updateRATStatus()
                    .subscribeOn(BasePresenter.subscribeScheduler),
                s -> {
                    PhrUtil.INSTANCE.updateCounts();
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                throwable -> {
                    LogUtil.logException(throwable, true, false);
                    // Clearing the status on failure keeps the null check above true, so the next
                    // call retries.
                    PreferenceStore.setRealAgeStatusSetting(null);
                    return Unit.INSTANCE;
                });
        }

    }

    public static void updateUsersSubscribtionToGdt() throws RemoteException, IOException {
        // The flag is set only after subscribeToGdt returns, so a failed subscription is retried
        // on the next call.
        if (!PreferenceStore.isUserSubscribedToGdt()) {
            final GreenDayService greenDayService =
                (GreenDayService)
                    ServiceFactory.getInstance()
                        .createService(ServiceFactory.ServiceType.GREEN_DAY);
            greenDayService.subscribeToGdt();
            PreferenceStore.setUserSubscribedToGdt(true);
        }
    }

    public static void sendAggregatedMotionDataEntries() {
        // The current time is taken in the device zone. Data is sent when the last update's day of
        // month differs from today's and the time is valid. For example, a last update on the 4th
        // and a current date of the 5th gives 4 != 5, so the upload proceeds if isTimeValidToSend
        // allows it.
        DateTime dateTimeToRound = new DateTime(DateUtil.getNonCachedTimezone());
        if (MotionSensorsTool.getLastUpdatedDate(App.get().getBaseContext()).getDayOfMonth()
            != dateTimeToRound.getDayOfMonth() && MotionSensorsTool.isTimeValidToSend(dateTimeToRound)) {
            Realm realm = Realm.getDefaultInstance();
            // A transaction is begun only if none is open. deleteFromRealm and the commit below
            // need one.
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            try {
                // All stored records are read, oldest startDate first, and turned into tracker
                // entries in one batch.
                RealmResults<MotionSensorRecord> dataToSend =
                    realm.where(MotionSensorRecord.class)
                        .sort("startDate", Sort.ASCENDING).findAll();
                List<Tracker> models = MotionSensorsTool.createTrackerData(dataToSend);
                // When no tracker entries result, no request is made, but the date is still
                // updated and the records are still deleted.
                if (!models.isEmpty()) {
                    TrackerService trackerService =
                        (TrackerService)
                            ServiceFactory.getInstance()
                                .createService(ServiceFactory.ServiceType.TRACKER);

                    trackerService.createTrackers(models);
                }
                // The date is updated only after createTrackers succeeds. If the upload throws,
                // the date is not advanced, the transaction is cancelled and the records stay for
                // the next attempt.
                MotionSensorsTool.updateDate(App.get().getBaseContext());
                // Delete the processed records from db
                for (MotionSensorRecord motionSensorRecord : dataToSend) {
                    motionSensorRecord.deleteFromRealm();
                }
                // The commit makes the deletions permanent. Before it, a cancelled transaction
                // keeps every record.
                realm.commitTransaction();
            } catch (RemoteException e) {
                // Remote failures are logged with different flags from runtime and IO failures.
                // Both cancel the transaction.
                realm.cancelTransaction();
                LogUtil.logException(e, true, false);
            } catch (RuntimeException | IOException e) {
                realm.cancelTransaction();
                LogUtil.logException(e, true, true);
            } finally {
                // The Realm instance is closed on every path, including after a failure.
                realm.close();
            }
        } else {
            // Each skip reason is checked and logged separately, so both messages can appear for
            // one call.
            if (MotionSensorsTool.getLastUpdatedDate(App.get().getBaseContext()).getDayOfMonth() == new DateTime().getDayOfMonth()) {
                L.e("MotionSensorsTool", dateTimeToRound.getDayOfMonth() + "-" + dateTimeToRound.getMonthOfYear() + " " + dateTimeToRound.getHourOfDay() + ":" + dateTimeToRound.getMinuteOfHour() + " " + "Not sending motion data because Last updated date == current day of month");
            }
            // The send window is checked again with a fresh time in the device zone.
            if (!MotionSensorsTool.isTimeValidToSend(new DateTime(DateUtil.getNonCachedTimezone()))) {
                L.e("MotionSensorsTool", dateTimeToRound.getDayOfMonth() + "-" + dateTimeToRound.getMonthOfYear() + " " + dateTimeToRound.getHourOfDay() + ":" + dateTimeToRound.getMinuteOfHour() + " " + "Not sending motion data because Not a valid time to send");
            }
        }

    }

    /**
     * Builds a new list and never changes the input. A null input gives an empty list.
     */
    private static List<Relationship> cleanRelationships(List<Relationship> relationships) {

        List<Relationship> cleanRelationships = new ArrayList<>();
        if (relationships != null) {
            for (Relationship relationship : relationships) {
                // A relationship is kept only when it is non-null and its last call time is at or
                // after LEGACY_LAST_DATE. Older entries are dropped whatever their number.
                if (relationship != null && (relationship.getLastCallTime().getEpochTime() >= Constant.LEGACY_LAST_DATE)) {

                    // Inaccessible contacts are kept without checking the number. Any other entry,
                    // including one with a null type, needs a legal number. A type string that is
                    // not a ContactNumberType name makes valueOf throw IllegalArgumentException.
                    if (relationship.getContactNumberType() != null && ContactNumberType.valueOf(relationship.getContactNumberType()) == ContactNumberType.INACCESSIBLE) {
                        cleanRelationships.add(relationship);
                    } else if (PhoneNumberUtil.isLegalNumber(relationship.getContactNumber())) {
                        cleanRelationships.add(relationship);
                    }
                }
            }
        }
        return cleanRelationships;
    }
}
