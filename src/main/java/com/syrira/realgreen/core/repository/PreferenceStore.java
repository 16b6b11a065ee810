/*
 * Persists small app settings and cached objects in Android SharedPreferences, with most values
 * turned into Gson JSON strings under fixed keys, so nearly every getter and setter is a one-line
 * call into getPreference or setPreference. Data is spread over four files: the main shared_prefs
 * file, a configuration file holding the selected locale, a dev-panel file holding integer
 * frequencies, and the app's default preferences file holding the push-start flag. init must run
 * before anything else, because every file is opened from the static context it stores. Writing
 * null removes a key, after which each getter returns its own default.
 */
package com.syrira.realgreen.core.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.brisavio.messaging.CoachingMemberEligibility;
import com.brisavio.models.insightwizard.IwAnswerRequest;
import com.brisavio.models.healthwallet.RxCards;
import com.brisavio.models.phr.Count;
import com.brisavio.models.reports.VoiceStatus;
import com.brisavio.remote.services.parsing.ParsingUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrira.phr.models.HPMedicationSection;
import com.syrira.realgreen.core.configuration.MarketConfiguration;
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale;
import com.syrira.realgreen.core.configuration.network.EnvironmentOption;
import com.syrira.realgreen.core.model.AppRateStatus;
import com.syrira.realgreen.core.model.RealAgeStatus;
import com.syrira.realgreen.core.model.UserSettingData;
import com.syrira.realgreen.core.model.referrer.ReferrerStatus;
import com.syrira.realgreen.core.type.FrequencyType;
import com.syrira.realgreen.core.util.DatabaseEncryptionUtil;
import com.syrira.realgreen.core.util.NetworkNotificationState;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.sso.models.Gender;
import com.syrira.sso.models.Ticket;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stores minor data which we don't want to create separate Data object
 */
public class PreferenceStore {

    /**
     * Names of the files opened by getConfigPreferences, getPreferences and getDevPanelPreferences
     * in that order; the default file comes from PreferenceManager instead. Android identifies
     * each file by this name, so changing one leaves the earlier data unread.
     */
    private static final String SHARED_PREFERENCES_CONFIGURATION_FILENAME = "default_configuration.prefs";
    private static final String SHARED_PREFERENCES_FILENAME = "shared_prefs";
    private static final String SHARED_PREFERENCES_DEV_CONFIG_FILENAME = "shared_prefs_dev_config";
    /**
     * Stored in the main file like the keys below; isAppInstallEventSend and
     * setAppInstallEventSend read and write it.
     */
    private static final String APP_INSTALL_EVENT = "app_install_event";

    /**
     * The string, not the constant's name, is what is written to disk, so editing a string leaves
     * the old entry behind and makes its getter fall back to its default. These keys share one
     * namespace in the main file with the caller-chosen keys passed to getLastEnteredInSection,
     * getCategoryCount, the PHR section tutorial methods and editBooleanPreference.
     */
    private static final String VOICE_SUMMARY_KEY = "voice_summary";
    private static final String TICKET_KEY = "ticket";
    private static final String SYRIRA_ENV_KEY = "SYRIRA_ENV_KEY";
    private static final String USER_NAME_KEY = "USER_NAME_KEY";
    /**
     * The email address is stored under the key "username", while the user's name uses a separate
     * key.
     */
    private static final String USER_EMAIL_KEY = "username";
    private static final String REFERRER_STATUS_KEY = "referrer_status";
    /**
     * Public so other code can name the same stored key; this class reads it but has no dedicated
     * setter, so it is written through editBooleanPreference or setPreference.
     */
    public static final String REPORTING_LOCATION_KEY = "reporting_location";
    private static final String SECURITY_PIN_ENABLED_KEY = "security_pin_enabled";
    private static final String SECURITY_PIN_RESET_KEY = "security_pin_reset";
    /**
     * Like REPORTING_LOCATION_KEY, these three keys are public and read here without matching
     * setters; each getter defaults to true.
     */
    public static final String RECEIVING_REPORTS_KEY = "receiving_reports";
    public static final String RECEIVING_QUESTIONS_KEY = "receiving_questions";
    public static final String RECEIVING_CONTENT_KEY = "receiving_content";
    private static final String LAST_APP_ENTER_DATE_KEY = "last_app_enter";
    private static final String LAST_RAT_REMINDER_DATE_KEY = "last_rat_reminder";
    private static final String REAL_AGE_STATUS_KEY = "real_age_status";
    private static final String WALLET_CARDS_KEY = "wallet_cards";
    private static final String APP_RATE_STATUS_KEY = "app_rate_status";
    private static final String DEEPLINK_SPONSOR = "deeplink_sponsor";
    private static final String WELCOME_CARD_ADDED_KEY = "welcome_card_added";
    private static final String USER_AVATAR_KEY = "user_avatar";
    private static final String LAST_LOGGED_OUT_NOTIFICATION_DATE_KEY = "last_logged_out_notification_date";
    private static final String LAST_SYNC_DATE_KEY = "last_sync_date";
    private static final String USER_CLIENT_UPDATED_KEY = "user_client_updated_key";
    private static final String FORCE_TICKET_REFRESH_KEY = "force_ticket_refresh";
    /**
     * The stored string differs from the constant's name; only the string matters when reading
     * back values already saved.
     */
    private static final String USER_CREATED_KEY = "user_migrated";
    private static final String VERSION_KEY = "version";
    private static final String NEW_ITEMS_SERVER_IDS_KEY = "new_items_server_ids";
    private static final String TOUR_TAKEN_KEY = "tour_taken";
    private static final String DISCLAIMER_DISMISS = "DISCLAIMER_DISMISS";
    private static final String NEW_NAVIGATION = "new_navigation";
    private static final String LAST_REALAGE_CHECK = "last_realage_check";
    private static final String LAST_RESUME_MILLIS_KEY = "last_active_millis";
    private static final String IW_ANNOUNCEMENT_SERVER_ID_TO_DELETE = "IW_ANNOUNCEMENT_SERVER_ID_TO_DELETE";
    private static final String IW_ANSWER_REQUEST = "IW_ANSWER_REQUEST";
    private static final String CARE_TEAM_FIRST_TIME = "CARE_TEAM_FIRST_TIME";
    private static final String TIMELINE_FIRST_TIME = "TIMELINE_FIRST_TIME";
    private static final String USER_GOOGLE_FIT_PERMISSION = "USER_GOOGLE_FIT_PERMISSION";
    private static final String EXTRA_IW_FEED_CARD_ID = "EXTRA_IW_FEED_CARD_ID";
    private static final String LAST_DEVICE_TIMEZONE_KEY = "last_device_timezone";
    private static final String GREEN_DAY_CHANGED ="green_day_changed";
    private static final String PHR_TUTORIAL_DISPLAYED_KEY = "phr_tutorial_displayed";
    private static final String IS_SUGAR_DATABASE_DELETED = "IS_SUGAR_DATABASE_DELETED";
    private static final String SECURITY_PIN_ATTEMPTS = "security_pin_attempts";
    private static final String PHR_NEW_ITEMS_COUNTER = "phr_new_items_counter";
    private static final String PHR_CONDITIONS_COUNTER = "phr_conditions_counter";
    private static final String PHR_PROCEDURES_COUNTER = "phr_procedures_counter";
    private static final String PHR_LAB_TESTS_COUNTER = "phr_lab_tests_counter";
    private static final String PHR_IMMUNIZATIONS_COUNTER = "phr_immunizations_counter";
    private static final String PHR_BIOMETRICS_COUNTER = "phr_biometrics_counter";
    private static final String PHR_CARE_TEAMS_COUNTER = "phr_care_teams_counter";
    private static final String LAST_PHR_COUNTER_CALL = "last_phr_counter_call";
    private static final String USER_GENDER = "user_gender";
    private static final String USER_BIRTH_SEX = "user_birth_sex";
    private static final String DEBUG_MARKET = "debug_market";
    private static final String USER_COUNTRY = "user_country";
    /**
     * Public key that also has a setter in this class, setExistingUser.
     */
    public static final String IS_EXISTING_USER = "is_existing_user";
    private static final String IS_VIDEO_PLAYING = "IS_VIDEO_PLAYING";
    private static final String HP_MEDICATION_SECTION = "hp_medication_section";
    private static final String PHR_VITALS = "PHR_VITALS";
    private static final String PHR_DEMOGRAPHICS = "PHR_DEMOGRAPHICS";
    private static final String FEED_SELECTED_FILTER = "FEED_SELECTED_FILTER";
    private static final String HP_RECENT_UPDATED = "recent_date_time";
    private static final String AUTOMATIC_TRACKING_INFO_TIP_DISMISSED = "automatic_tracking_info_tip_dismissed";
    private static final String COACHING_CHAT_IS_ENABLED_FOR_MEMBER = "coaching_chat_is_enabled_for_member";
    private static final String COACHING_MEMBER_ELIGIBILITY = "coaching_member_eligibility";
    private static final String NETWORK_FAIL_NOTIFICATION_STATUS = "network_fail_notification_status";
    /**
     * Kept in the app's default preferences file rather than the main file, so clear() leaves it
     * in place.
     */
    private static final String APP_STARTED_VIA_PUSH = "app_started_via_push";
    private static final String DEVICE_ID = "device_id";
    private static final String ADVERTISING_ID = "advertising_id";
    private static final String LAST_CALL_NUMBER_KEY = "last_call_number";
    private static final String LAST_CALL_INCOMING_KEY = "last_call_incoming";
    private static final String CALL_IN_PROGRESS_KEY = "call_in_progress";
    private static final String TRACKER_STEPS_AUTOMATIC = "steps_automatic";
    private static final String USER_SUBSCRIBED_TO_GDT ="subscribed_to_gdt";
    private static final String LAST_GREENDAY_CHECK = "last_green_day_check";
    private static final String USER_SETTINGS = "USER_SETTINGS";
    private static final String USER_NON_SMOKER = "user_non_smoker";
    /**
     * Read by getDbKey and written by setDbKey in the main file, so clear() removes it along with
     * everything else there.
     */
    private static final String DB_KEY = "DB_KEY";
    /**
     * Public key with a getter here and no dedicated setter; it defaults to true when nothing is
     * stored.
     */
    public static final String PUSH_NOTIFICATIONS_ENABLED = "push_notifications_enabled";
    /**
     * Kept in the configuration file, read and written only by getLocaleKey and setLocaleKey.
     */
    private static final String SELECTED_LOCALE_KEY = "selected_locale_key";
    private static final String GREEN_DAY = "green_day";
    private static final String CVS_CARD = "CVS_CARD";

    /**
     * Application context saved by init; every file accessor dereferences it, so calling any
     * getter or setter before init throws NullPointerException.
     */
    private static Context preLeakedContext;

    /**
     * Returns 0L when no call time has been stored, so a caller measuring elapsed time against now
     * treats the last call as happening at the epoch.
     */
    public static Long getLastPhrCounterCall() {
        return getPreference(LAST_PHR_COUNTER_CALL, Long.class, 0L);
    }

    public static void setLastPhrCounterCall(Long value) {
        setPreference(LAST_PHR_COUNTER_CALL, value, Long.class);
    }

    /**
     * The key comes from the caller and is stored in the main file beside the fixed keys, so it
     * must not equal any of them; an unknown key yields 0L.
     */
    public static Long getLastEnteredInSection(String key) {
        return getPreference(key, Long.class, 0L);
    }

    public static void setLastEnteredInSection(String key, Long value) {
        setPreference(key, value, Long.class);
    }

    /**
     * Stored as JSON text: setPhrNewItemsCounter(3) writes the string "3", and this getter parses
     * it back to Integer 3. Absent, it returns 0.
     */
    public static Integer getPhrNewItemsCounter() {
        return getPreference(PHR_NEW_ITEMS_COUNTER, Integer.class, 0);
    }

    public static void setPhrNewItemsCounter(int count) {
        setPreference(PHR_NEW_ITEMS_COUNTER, count, Integer.class);
    }

    /**
     * Each call without a stored value builds a fresh empty Count, so changes made to that default
     * are kept only once they are passed to setCategoryCount.
     */
    public static Count getCategoryCount(String key) {
        return getPreference(key, Count.class, new Count());
    }

    public static void setCategoryCount(String key, Count count) {
        setPreference(key, count, Count.class);
    }

    public static void setRecentUpdatedDateTime(String dateTime) {
        setPreference(HP_RECENT_UPDATED, dateTime, String.class);
    }

    public static String getRecentUpdatedDateTime() {
        return getPreference(HP_RECENT_UPDATED, String.class, null);
    }

    /**
     * Passing null to any of these count setters removes the stored count rather than writing JSON
     * null, as setPreference does for every value.
     */
    public static void setBiometricsCount(Count count) {
        setPreference(PHR_BIOMETRICS_COUNTER, count, Count.class);
    }

    public static void setConditionsCount(Count count) {
        setPreference(PHR_CONDITIONS_COUNTER, count, Count.class);
    }

    public static void setImmunizationsCount(Count count) {
        setPreference(PHR_IMMUNIZATIONS_COUNTER, count, Count.class);
    }

    public static void setLabTestsCount(Count count) {
        setPreference(PHR_LAB_TESTS_COUNTER, count, Count.class);
    }

    public static void setProceduresCount(Count count) {
        setPreference(PHR_PROCEDURES_COUNTER, count, Count.class);
    }

    /**
     * Falls back to a new empty Count, never null, so callers can read it without a null check.
     */
    public static Count getCareTeamsCount() {
        return getPreference(PHR_CARE_TEAMS_COUNTER, Count.class, new Count());
    }

    public static void setCareTeamCount(Count count) {
        setPreference(PHR_CARE_TEAMS_COUNTER, count, Count.class);
    }

    public static void setDisclaimerDismissed(Boolean status) {
        setPreference(DISCLAIMER_DISMISS, status, Boolean.class);
    }

    /**
     * Returns a Boolean object, but it is never null here because the default is false and a null
     * write deletes the key.
     */
    public static Boolean getDisclaimerDismissed() {
        return getPreference(DISCLAIMER_DISMISS, Boolean.class, false);
    }

    /**
     * Defaults to true when nothing is stored, so on a fresh install this reports the event as
     * already sent until setAppInstallEventSend writes a value.
     */
    public static Boolean isAppInstallEventSend() {
        return getPreference(APP_INSTALL_EVENT, Boolean.class, true);
    }

    public static void setAppInstallEventSend(boolean status) {
        setPreference(APP_INSTALL_EVENT, status, Boolean.class);
    }

    /**
     * Returns true until a false is stored. Unboxing to boolean cannot meet null here: the default
     * is non-null and setPreference deletes a key instead of writing null.
     */
    public static boolean isTimelineFirstTime() {
        return getPreference(TIMELINE_FIRST_TIME, Boolean.class, true);
    }

    public static void setTimelineFirstTime(boolean isFirst) {
        setPreference(TIMELINE_FIRST_TIME, isFirst, Boolean.class);

    }

    /**
     * A new AppRateStatus is returned when none is stored, so the result is never null.
     */
    public static AppRateStatus getAppRateStatusSetting() {
        return getPreference(APP_RATE_STATUS_KEY, AppRateStatus.class, new AppRateStatus());
    }

    public static void setAppRateStatusSetting(AppRateStatus status) {
        setPreference(APP_RATE_STATUS_KEY, status, AppRateStatus.class);
    }

    /**
     * Defaults to 0L, so the first check after install sees no earlier logged-out notification.
     */
    public static Long getLastLoggedOutNotificationDateSetting() {
        return getPreference(LAST_LOGGED_OUT_NOTIFICATION_DATE_KEY, Long.class, 0L);
    }

    public static void setLastLoggedOutNotificationDateSetting(Long date) {
        setPreference(LAST_LOGGED_OUT_NOTIFICATION_DATE_KEY, date, Long.class);
    }

    public static boolean isTourTakenSetting() {
        return getPreference(TOUR_TAKEN_KEY, Boolean.class, false);
    }

    public static void setTourTakenSetting(Boolean tourTaken) {
        setPreference(TOUR_TAKEN_KEY, tourTaken, Boolean.class);
    }

    /**
     * Rebuilds the whole Ticket from its JSON form; returns null when absent. Calling
     * setTicketSetting(null) removes the key, so this returns null afterwards.
     */
    public static Ticket getTicketSetting() {
        return getPreference(TICKET_KEY, Ticket.class, null);
    }

    public static void setTicketSetting(Ticket ticket) {
        setPreference(TICKET_KEY, ticket, Ticket.class);
    }

    public static void setNewNavigationActive(Boolean value) {
        setPreference(NEW_NAVIGATION, value, Boolean.class);
    }

    public static Boolean isNewNavigationActive() {
        return getPreference(NEW_NAVIGATION, Boolean.class, false);
    }

    public static String getUserAvatarUrlSetting() {
        return getPreference(USER_AVATAR_KEY, String.class, null);
    }

    public static void setUserAvatarUrlSetting(String url) {
        setPreference(USER_AVATAR_KEY, url, String.class);
    }

    /**
     * When DB_KEY is absent this returns the value of
     * DatabaseEncryptionUtil.generateRandomString() without saving it, so two calls before
     * setDbKey may return different values; the caller must store the value it uses through
     * setDbKey. The default argument is evaluated on every call, even when a key is already
     * stored.
     */
    public static String getDbKey() {
        return getPreference(DB_KEY, String.class, DatabaseEncryptionUtil.generateRandomString());
    }

    public static void setDbKey(String key) {
        setPreference(DB_KEY, key, String.class);
    }

    /**
     * Reads the entry under "username"; null when no email has been saved.
     */
    public static String getUserEmailSetting() {
        return getPreference(USER_EMAIL_KEY, String.class, null);
    }

    public static void setUserName(String name) {
        setPreference(USER_NAME_KEY, name, String.class);
    }

    public static String getUserName() {
        return getPreference(USER_NAME_KEY, String.class, null);
    }

    public static void setUserEmailSetting(String email) {
        setPreference(USER_EMAIL_KEY, email, String.class);
    }

    public static void setDeepLinkSponsor(String name) {
        setPreference(DEEPLINK_SPONSOR, name, String.class);
    }

    public static String getDeeplinkSponsor() {
        return getPreference(DEEPLINK_SPONSOR, String.class, null);
    }

    /**
     * Reads the configuration file rather than the main one, with the same rule as getValue: a
     * missing or empty string gives null, otherwise Gson parses the JSON into a SupportedLocale.
     */
    public static SupportedLocale getLocaleKey() {
        String preference = getConfigPreferences().getString(SELECTED_LOCALE_KEY, null);

        if (Strings.isNullOrEmpty(preference)) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(preference, SupportedLocale.class);
    }

    /**
     * Null removes the entry so getLocaleKey returns null again. commit() writes to disk before
     * returning, so the choice is on disk once this method returns.
     */
    public static void setLocaleKey(SupportedLocale key) {
        if (key == null) {
            removeKey(getConfigPreferences(), SELECTED_LOCALE_KEY);
            return;
        }

        Gson gson = new Gson();
        String json = gson.toJson(key, SupportedLocale.class);

        SharedPreferences.Editor editor = getConfigPreferences().edit();
        editor.putString(SELECTED_LOCALE_KEY, json);
        editor.commit();
    }

    /**
     * Null when no market has been chosen; the MarketConfiguration is stored as JSON under its own
     * key in the main file.
     */
    public static MarketConfiguration getMarketSelection() {
        return getPreference(DEBUG_MARKET, MarketConfiguration.class, null);
    }

    public static void setSyriraEnvKey(EnvironmentOption key) {
        setPreference(SYRIRA_ENV_KEY, key, EnvironmentOption.class);
    }

    /**
     * Null when no environment has been stored.
     */
    public static EnvironmentOption getSyriraEnvKey() {
        return getPreference(SYRIRA_ENV_KEY, EnvironmentOption.class, null);
    }

    public static void setMarketSelection(MarketConfiguration marketConfiguration) {
        setPreference(DEBUG_MARKET, marketConfiguration, MarketConfiguration.class);
    }

    public static String getLastCallNumberSetting() {
        return getPreference(LAST_CALL_NUMBER_KEY, String.class, null);
    }

    public static void setLastCallNumberSetting(String number) {
        setPreference(LAST_CALL_NUMBER_KEY, number, String.class);
    }

    /**
     * Returns a Boolean that is null when no call direction has been stored, unlike
     * isCallInProgressSetting, which defaults to false.
     */
    public static Boolean getLastCallIncomingSetting() {
        return getPreference(LAST_CALL_INCOMING_KEY, Boolean.class, null);
    }

    public static void setLastCallIncomingSetting(Boolean isIncoming) {
        setPreference(LAST_CALL_INCOMING_KEY, isIncoming, Boolean.class);
    }

    public static boolean isCallInProgressSetting() {
        return getPreference(CALL_IN_PROGRESS_KEY, Boolean.class, false);
    }

    public static void setCallInProgressSetting(Boolean isCallInProgress) {
        setPreference(CALL_IN_PROGRESS_KEY, isCallInProgress, Boolean.class);
    }

    /**
     * Defaults to true: location reporting counts as on until false is written under the public
     * key.
     */
    public static boolean isReportingLocationSetting() {
        return getPreference(REPORTING_LOCATION_KEY, Boolean.class, true);
    }

    /**
     * The enabled and reset flags for the security PIN both default to false and are stored
     * separately.
     */
    public static boolean isSecurityPinEnabledSetting() {
        return getPreference(SECURITY_PIN_ENABLED_KEY, Boolean.class, false);
    }

    public static void setSecurityPinEnabledSetting(Boolean enable) {
        setPreference(SECURITY_PIN_ENABLED_KEY, enable, Boolean.class);
    }

    public static boolean isSecurityPinResetSetting() {
        return getPreference(SECURITY_PIN_RESET_KEY, Boolean.class, false);
    }

    public static void setSecurityPinResetSetting(Boolean reset) {
        setPreference(SECURITY_PIN_RESET_KEY, reset, Boolean.class);
    }

    public static boolean isPushNotificationsEnabled() {
        return getPreference(PUSH_NOTIFICATIONS_ENABLED, Boolean.class, true);
    }


    /**
     * The three receiving flags default to true and have no setters in this class; they are
     * written under their public keys.
     */
    public static boolean isReceivingReportsSetting() {
        return getPreference(RECEIVING_REPORTS_KEY, Boolean.class, true);
    }

    public static boolean isReceivingQuestionsSetting() {
        return getPreference(RECEIVING_QUESTIONS_KEY, Boolean.class, true);
    }

    public static boolean isReceivingContentSetting() {
        return getPreference(RECEIVING_CONTENT_KEY, Boolean.class, true);
    }

    /**
     * Null when never set, unlike getLastActiveMillis, which falls back to 0L; callers must check
     * for null before unboxing.
     */
    public static Long getLastAppEnterDateSetting() {
        return getPreference(LAST_APP_ENTER_DATE_KEY, Long.class, null);
    }

    public static void setLastAppEnterDateSetting(Long enterDate) {
        setPreference(LAST_APP_ENTER_DATE_KEY, enterDate, Long.class);
    }

    /**
     * Null as the date removes the stored reminder time, so the getter returns null again.
     */
    public static void setLastRATReminderDateSetting(Long date) {
        setPreference(LAST_RAT_REMINDER_DATE_KEY, date, Long.class);
    }

    public static Long getLastRATReminderDateSetting() {
        return getPreference(LAST_RAT_REMINDER_DATE_KEY, Long.class, null);
    }

    /**
     * Null when no status has been stored.
     */
    public static RealAgeStatus getRealAgeStatusSetting() {
        return getPreference(REAL_AGE_STATUS_KEY, RealAgeStatus.class, null);
    }

    public static void setRealAgeStatusSetting(RealAgeStatus status) {
        setPreference(REAL_AGE_STATUS_KEY, status, RealAgeStatus.class);
    }

    /**
     * The CVS pharmacy cards last received, read when offline; null when none are stored.
     */
    public static RxCards getWalletCards() {
        return getPreference(WALLET_CARDS_KEY, RxCards.class, null);
    }

    public static void setWalletCards(RxCards cards) {
        setPreference(WALLET_CARDS_KEY, cards, RxCards.class);
    }

    /**
     * Three states: true, false, or null when no answer has been stored.
     */
    public static Boolean getUserNonSmoker() {
        return getPreference(USER_NON_SMOKER, Boolean.class, null);
    }

    public static void setUserNonSmoker(Boolean isNonSmoker) {
        setPreference(USER_NON_SMOKER, isNonSmoker, Boolean.class);
    }

    public static boolean isWelcomeCardAddedSetting() {
        return getPreference(WELCOME_CARD_ADDED_KEY, Boolean.class, false);
    }

    public static void setWelcomeCardAddedSetting(Boolean added) {
        setPreference(WELCOME_CARD_ADDED_KEY, added, Boolean.class);
    }

    /**
     * Reads the entry stored under "user_migrated"; false when absent.
     */
    public static boolean isUserCreatedSetting() {
        return getPreference(USER_CREATED_KEY, Boolean.class, false);
    }

    public static boolean isUserClientUpdated() {
        return getPreference(USER_CLIENT_UPDATED_KEY, Boolean.class, false);
    }

    public static void setUserSubscribedToGdt(Boolean subscribed) {
        setPreference(USER_SUBSCRIBED_TO_GDT, subscribed, Boolean.class);
    }

    public static boolean isUserSubscribedToGdt() {
        return getPreference(USER_SUBSCRIBED_TO_GDT, Boolean.class, false);
    }

    public static void setGreenDayChanged(Boolean userAcknowledged) {
        setPreference(GREEN_DAY_CHANGED, userAcknowledged, Boolean.class);
    }

    public static boolean isGreendayChanged() {
        return getPreference(GREEN_DAY_CHANGED, Boolean.class, false);
    }

    public static void setUserCreatedSetting(Boolean created) {
        setPreference(USER_CREATED_KEY, created, Boolean.class);
    }

    public static void setUserClientUpdated(Boolean status) {
        setPreference(USER_CLIENT_UPDATED_KEY, status, Boolean.class);
    }

    /**
     * Defaults to an empty string rather than null, so callers can compare it without a null
     * check.
     */
    public static String getVersionSetting() {
        return getPreference(VERSION_KEY, String.class, "");
    }

    public static void setVersionSetting(String version) {
        setPreference(VERSION_KEY, version, String.class);
    }

    /**
     * Defaults to false; setForceTicketRefresh(false) stores "false" rather than removing the key.
     */
    public static boolean isForceTicketRefresh(){
        return getPreference(FORCE_TICKET_REFRESH_KEY, Boolean.class, false);
    }

    public static void setForceTicketRefresh(boolean toForce){
        setPreference(FORCE_TICKET_REFRESH_KEY, toForce, Boolean.class);
    }

    /**
     * The anonymous TypeToken subclass captures List<String> at runtime, which List.class cannot
     * do because of erasure, so Gson knows the element type. The fallback is a new empty ArrayList
     * on each call.
     */
    public static List<String> getNewItemsServerIdsSetting() {
        return getPreference(NEW_ITEMS_SERVER_IDS_KEY, new TypeToken<List<String>>() {
        }.getType(), new ArrayList<>());
    }

    /**
     * Uses the same captured List<String> type as the getter so the JSON written and read match; a
     * null list removes the key.
     */
    public static void setNewItemsServerIdsSetting(List<String> ids) {
        setPreference(NEW_ITEMS_SERVER_IDS_KEY, ids, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Null when no voice summary status has been stored.
     */
    public static VoiceStatus getVoiceSummarySetting() {
        return getPreference(VOICE_SUMMARY_KEY, VoiceStatus.class, null);
    }

    public static void setVoiceSummarySetting(VoiceStatus status) {
        setPreference(VOICE_SUMMARY_KEY, status, VoiceStatus.class);
    }

    /**
     * Holds one pending IwAnswerRequest as JSON; null when none is stored.
     */
    public static IwAnswerRequest getIwAnswerRequest() {
        return getPreference(IW_ANSWER_REQUEST, IwAnswerRequest.class, null);
    }

    public static void setIwAnswerRequest(IwAnswerRequest status) {
        setPreference(IW_ANSWER_REQUEST, status, IwAnswerRequest.class);
    }

    public static void setUserPermissionForGoogleFit(Boolean userAcknowledged) {
        setPreference(USER_GOOGLE_FIT_PERMISSION, userAcknowledged, Boolean.class);
    }

    /**
     * Defaults to false until the user's choice is stored through setUserPermissionForGoogleFit.
     */
    public static boolean getUserPermissionForGoogleFit() {
        return getPreference(USER_GOOGLE_FIT_PERMISSION, Boolean.class, false);
    }

    public static void setIwFeedItemIdToDelete(String id) {
        setPreference(EXTRA_IW_FEED_CARD_ID, id, String.class);
    }

    /**
     * Null when no feed item id is pending.
     */
    public static String getIwFeedItemIdToDelete() {
        return getPreference(EXTRA_IW_FEED_CARD_ID, String.class, null);
    }

    /**
     * Null when no sync has been recorded.
     */
    public static Long getLastSyncDateSetting() {
        return getPreference(LAST_SYNC_DATE_KEY, Long.class, null);
    }

    public static void setLastSyncDateSetting(Long date) {
        setPreference(LAST_SYNC_DATE_KEY, date, Long.class);
    }

    public static Long getLastRealageCheck() {
        return getPreference(LAST_REALAGE_CHECK, Long.class, null);
    }

    public static void setLastRealageCheck(Long date) {
        setPreference(LAST_REALAGE_CHECK, date, Long.class);
    }

    /**
     * Defaults to an empty string, not null.
     */
    public static String getLastDeviceTimezoneSetting() {
        return getPreference(LAST_DEVICE_TIMEZONE_KEY, String.class, "");
    }

    public static void setLastDeviceTimezoneSetting(String value) {
        setPreference(LAST_DEVICE_TIMEZONE_KEY, value, String.class);
    }

    public static ReferrerStatus getReferrerStatus() {
        return getPreference(REFERRER_STATUS_KEY, ReferrerStatus.class, null);
    }

    public static void setReferrerStatus(ReferrerStatus status) {
        setPreference(REFERRER_STATUS_KEY, status, ReferrerStatus.class);
    }


    /**
     * Defaults to 0L when no active time has been stored.
     */
    public static Long getLastActiveMillis() {
        return getPreference(LAST_RESUME_MILLIS_KEY, Long.class, 0L);
    }

    public static void setLastActiveMillis(long date) {
        setPreference(LAST_RESUME_MILLIS_KEY, date, Long.class);
    }

    public static boolean isPHRTutorialDisplayed() {
        return getPreference(PHR_TUTORIAL_DISPLAYED_KEY, Boolean.class, false);
    }

    public static void setPHRTutorialDisplayed(Boolean displayed) {
        setPreference(PHR_TUTORIAL_DISPLAYED_KEY, displayed, Boolean.class);
    }

    /**
     * Takes a caller-chosen key, like getLastEnteredInSection, so each section's flag lives beside
     * the fixed keys in the main file; unknown keys give false.
     */
    public static boolean isPHRSectionTutorialDisplayed(String key) {
        return getPreference(key, Boolean.class, false);
    }

    public static void setPHRSectionTutorialDisplayed(String key, Boolean displayed) {
        setPreference(key, displayed, Boolean.class);
    }

    public static boolean isSugarDatabaseDeleted() {
        return getPreference(IS_SUGAR_DATABASE_DELETED, Boolean.class, false);
    }

    public static void setSugarDatabaseDeleted(Boolean deleted) {
        setPreference(IS_SUGAR_DATABASE_DELETED, deleted, Boolean.class);
    }

    /**
     * Defaults to 1, not 0, when no count has been stored.
     */
    public static int getSecurityPinAttempts() {
        return getPreference(SECURITY_PIN_ATTEMPTS, Integer.class, 1);
    }

    public static void setSecurityPinAttempts(int attempts) {
        setPreference(SECURITY_PIN_ATTEMPTS, attempts, Integer.class);
    }

    /**
     * Gender values are stored as JSON through Gson; gender and birth sex use separate keys, so
     * either can be set without the other.
     */
    public static void setUserGender(Gender gender) {
        setPreference(USER_GENDER, gender, Gender.class);
    }

    public static void setUserBirthSex(Gender gender) {
        setPreference(USER_BIRTH_SEX, gender, Gender.class);
    }

    public static void setUserCountryCode(String countryCode) {
        setPreference(USER_COUNTRY, countryCode, String.class);
    }

    public static Gender getUserGender() {
        return getPreference(USER_GENDER, Gender.class, null);
    }

    public static Gender getUserBirthSex() {
        return getPreference(USER_BIRTH_SEX, Gender.class, null);
    }

    public static String getUserCountryCode() {
        return getPreference(USER_COUNTRY, String.class, null);
    }

    /**
     * Defaults to true, so a user counts as existing until setExistingUser stores false.
     */
    public static boolean isExistingUser() {
        return getPreference(IS_EXISTING_USER, Boolean.class, true);
    }

    public static void setExistingUser(Boolean isExistingUser) {
        setPreference(IS_EXISTING_USER, isExistingUser, Boolean.class);
    }

    /**
     * Returns a Boolean that is false when nothing is stored.
     */
    public static Boolean isVideoPlaying() {
        return getPreference(IS_VIDEO_PLAYING, Boolean.class, false);
    }

    public static void setVideoPlaying(Boolean isVideoPlaying) {
        setPreference(IS_VIDEO_PLAYING, isVideoPlaying, Boolean.class);
    }

    /**
     * The whole medication section is cached as one JSON string; null removes it.
     */
    public static void setHPMedicationSection(HPMedicationSection hpMedicationSection) {
        setPreference(HP_MEDICATION_SECTION, hpMedicationSection, HPMedicationSection.class);
    }

    public static HPMedicationSection getHPMedicationSection() {
        return getPreference(HP_MEDICATION_SECTION, HPMedicationSection.class, null);
    }

    /**
     * Uses the dev-panel file and native int storage rather than JSON, keyed by the enum
     * constant's name(), so renaming a FrequencyType constant loses its saved value. Returns 0
     * when unset.
     */
    public static int getSavedFrequencyValueForService(FrequencyType type) {
        SharedPreferences prefs = getDevPanelPreferences();
        return prefs.getInt(type.name(), 0);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, unlike
     * the commit() used by setValue.
     */
    public static void saveFrequencyValueForService(FrequencyType type, int frequency) {
        SharedPreferences prefs = getDevPanelPreferences();
        prefs.edit().putInt(type.name(), frequency).apply();
    }

    public static void setAutomaticTrackingInfoTipDismissed(Boolean dismissed) {
        setPreference(AUTOMATIC_TRACKING_INFO_TIP_DISMISSED, dismissed, Boolean.class);
    }

    public static boolean isAutomaticTrackingInfoTipDismissed() {
        return getPreference(AUTOMATIC_TRACKING_INFO_TIP_DISMISSED, Boolean.class, false);
    }

    public static void setCoachingMemberEligibility(CoachingMemberEligibility memberEligibility) {
        setPreference(COACHING_MEMBER_ELIGIBILITY, memberEligibility, CoachingMemberEligibility.class);
    }

    /**
     * Null when no eligibility has been cached.
     */
    public static CoachingMemberEligibility getCoachingMemberEligibility() {
        return getPreference(COACHING_MEMBER_ELIGIBILITY, CoachingMemberEligibility.class, null);
    }

    public static void setNetworkFailNotificationStatus(NetworkNotificationState state) {
        setPreference(NETWORK_FAIL_NOTIFICATION_STATUS, state, NetworkNotificationState.class);
    }

    /**
     * Defaults to NETWORK_OK when no state has been stored.
     */
    public static NetworkNotificationState getNetworkFailNotificationStatus() {
        return getPreference(NETWORK_FAIL_NOTIFICATION_STATUS, NetworkNotificationState.class, NetworkNotificationState.NETWORK_OK);

    }

    public static void setUserSettings(UserSettingData settings) {
        setPreference(USER_SETTINGS, settings, UserSettingData.class);
    }

    /**
     * Null when no settings have been cached.
     */
    public static UserSettingData getUserSettings() {
        return getPreference(USER_SETTINGS, UserSettingData.class, null);
    }

    public static void setSelectedFilterIndex(Integer selectedFilterId) {
        setPreference(FEED_SELECTED_FILTER, selectedFilterId, Integer.class);
    }

    /**
     * Defaults to index 0 when no filter has been stored.
     */
    public static Integer getSelectedFilterIndex() {
        return getPreference(FEED_SELECTED_FILTER, Integer.class, 0);
    }

    /**
     * Writes to the app's default preferences file instead of the main one, so clear() does not
     * reset this flag.
     */
    public static void setStartedFromPushNotification(Boolean value) {
        setDefaultPreference(APP_STARTED_VIA_PUSH, value, Boolean.class);
    }

    /**
     * Reads through getDefaultPreference, which converts an entry stored in non-string form on
     * first read.
     */
    public static Boolean isStartedFromPushNotification() {
        return getDefaultPreference(APP_STARTED_VIA_PUSH, Boolean.class, false);
    }

    /**
     * Generates and stores a random UUID the first time, so later calls return the same string
     * until the main file is cleared or the key removed, after which a new id is made.
     */
    public static String getDeviceId() {
        String deviceId = getPreference(DEVICE_ID, String.class, null);

        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            setPreference(DEVICE_ID, deviceId, String.class);
        }

        return deviceId;
    }

    public static void setAdvertisingId(String advertisingId) {
        setPreference(ADVERTISING_ID, advertisingId, String.class);
    }

    /**
     * Defaults to an empty string, not null, when no id has been stored.
     */
    public static String getAdvertisingId() {
        return getPreference(ADVERTISING_ID, String.class, "");
    }

    /**
     * Every value is read as a string: SharedPreferences.getString throws ClassCastException if
     * the key holds another type, which getDefaultPreference relies on. A missing or empty string
     * returns defaultValue; otherwise Gson builds the object from the JSON, and malformed JSON
     * throws JsonSyntaxException to the caller.
     */
    private static <T> T getValue(SharedPreferences pref, String key, Type type, T defaultValue) {
        String preference = pref.getString(key, null);

        if (Strings.isNullOrEmpty(preference)) {
            return defaultValue;
        }

        Gson gson = new Gson();
        return gson.fromJson(preference, type);
    }

    /**
     * Serializes with the given Type so generic values keep their element types; Boolean true
     * becomes "true" and Long 5 becomes "5". commit() writes on the calling thread, and its
     * success result is ignored.
     */
    private static <T> void setValue(SharedPreferences pref, String key, T value, Type type) {
        Gson gson = new Gson();
        String json = gson.toJson(value, type);

        pref.edit().putString(key, json).commit();
    }

    /**
     * Every typed getter for the main file funnels through here.
     */
    private static <T> T getPreference(String key, Type type, T defaultValue) {
        SharedPreferences preferences = getPreferences();

        return getValue(preferences, key, type, defaultValue);
    }

    /**
     * A null value removes the key instead of storing JSON null, which keeps each getter's default
     * in force: setUserName(null) followed by getUserName() gives null from the default, and
     * setSecurityPinEnabledSetting(null) makes the next read return false.
     */
    public static <T> void setPreference(String key, T value, Type type) {
        if (value == null) {
            removePreference(key);
            return;
        }

        SharedPreferences preferences = getPreferences();

        setValue(preferences, key, value, type);
    }

    /**
     * Public so callers can delete any key in the main file, including caller-chosen section keys.
     */
    public static void removePreference(String key) {
        SharedPreferences preferences = getPreferences();

        removeKey(preferences, key);
    }

    /**
     * Converts a value saved in native form, such as a boolean from putBoolean, into the
     * JSON-string form that getValue expects. It scans all entries because the match ignores case;
     * on the first match it removes key and rewrites the old value as JSON, then stops. If no
     * entry matches, nothing changes.
     */
    private static void migrateToString(String key, Type type) {
        SharedPreferences defaultPreferences = getDefaultPreferences();

        for (Map.Entry item : defaultPreferences.getAll().entrySet()) {
            if (key.equalsIgnoreCase((String) item.getKey())) {
                defaultPreferences.edit().remove(key).commit();
                setValue(defaultPreferences, key, item.getValue(), type);
                break;
            }
        }
    }

    /**
     * Example: if APP_STARTED_VIA_PUSH holds a native boolean true, the first getValue throws
     * ClassCastException, migrateToString rewrites it as the string "true", and the second
     * getValue returns Boolean true. A ClassCastException thrown by the retry is not caught.
     */
    private static <T> T getDefaultPreference(String key, Type type, T defaultValue) {
        try {
            return getValue(getDefaultPreferences(), key, type, defaultValue);
        } catch (ClassCastException e) {
            migrateToString(key, type);

            return getValue(getDefaultPreferences(), key, type, defaultValue);
        }
    }

    /**
     * Same rule as setPreference but for the default file: null removes the key instead of writing
     * JSON null.
     */
    private static <T> void setDefaultPreference(String key, T value, Type type) {
        if (value == null) {
            removeDefaultPreference(key);
            return;
        }

        SharedPreferences preferences = getDefaultPreferences();

        setValue(preferences, key, value, type);
    }

    private static void removeDefaultPreference(String key) {
        SharedPreferences defaultPreferences = getDefaultPreferences();

        removeKey(defaultPreferences, key);
    }

    /**
     * Uses commit(), so the removal reaches disk before this returns.
     */
    private static void removeKey(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).commit();
    }

    /**
     * Writes any Boolean under a caller-chosen key in the main file, as JSON like the other flags;
     * null removes the key.
     */
    public static void editBooleanPreference(String key, Boolean value) {
        setPreference(key, value, Boolean.class);
    }

    /**
     * Must be called before any other method. Only the application context is kept, so passing an
     * Activity does not tie the static field to that Activity's lifetime; a second call replaces
     * the stored context.
     */
    public static void init(Context context) {
        preLeakedContext = context.getApplicationContext();
    }

    /**
     * Returns the entries of the main file only; values written through setPreference appear as
     * their JSON strings. Android documents that this map must not be modified.
     */
    public static Map<String, ?> getListOfSavedPreferences(){
        return getPreferences().getAll();
    }

    /**
     * The app-wide default file from PreferenceManager, used only by the push-start flag methods.
     */
    private static SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(preLeakedContext);
    }

    private static SharedPreferences getPreferences() {
        return preLeakedContext.getSharedPreferences(SHARED_PREFERENCES_FILENAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getDevPanelPreferences() {
        return preLeakedContext.getSharedPreferences(SHARED_PREFERENCES_DEV_CONFIG_FILENAME, Context.MODE_PRIVATE);
    }

    /**
     * Public, so other code can read and write this file directly; clear() empties it along with
     * the main file.
     */
    public static SharedPreferences getConfigPreferences() {
        return preLeakedContext.getSharedPreferences(SHARED_PREFERENCES_CONFIGURATION_FILENAME, Context.MODE_PRIVATE);
    }

    /**
     * Despite sharing a name with the key-based getters, this takes JSON text, not a key, and
     * reads no file. It parses with the Gson from ParsingUtil.INSTANCE instead of a new Gson, so
     * that instance's settings apply. Null or empty input and any RuntimeException during parsing
     * give null, the latter logged under the class's simple name. The cast to T is unchecked, so a
     * mismatched T fails only where the caller uses the result.
     */
    public static <T> T getPreference(String json, Class classOfT) {
        if (!Strings.isNullOrEmpty(json)) {
            try {
                return (T) ParsingUtil.INSTANCE.getGson().fromJson(json, classOfT);
            } catch (RuntimeException e) {
                Log.e(classOfT.getSimpleName(), e.getMessage());
            }
        }
        return null;
    }

    /**
     * Wipes the main and configuration files only; the dev-panel and default files, holding
     * frequencies and the push-start flag, keep their data. Afterwards getDeviceId makes a new id,
     * getDbKey falls back to a generated value, and getLocaleKey returns null.
     */
    public static void clear(){
        clearPreferences();
    }

    private static void clearPreferences(){
        clear(getPreferences());
        clear(getConfigPreferences());
    }

    /**
     * commit() makes the clear reach disk before returning; the result is ignored.
     */
    private static void clear(SharedPreferences pref) {
        pref.edit().clear().commit();
    }
}
