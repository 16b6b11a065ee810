/*
 * Holds the string vocabulary used when recording analytics events: parameter keys, page and
 * screen names, action names, content types, form fields, validation errors and parameter values,
 * grouped into nested constant holders, plus four static helpers. Each helper starts an event with
 * AnalyticsCore.action and an Action name, then attaches one or two custom parameters keyed by a
 * State or ContextData constant. The class keeps no mutable state. Every constant is a
 * compile-time String, so classes that use one get the literal copied in when they compile, and a
 * changed value reaches their events only after those classes are recompiled.
 */
package com.syrira.realgreen.core.util.analytics;

import com.syrira.realgreen.core.util.analytics.event.ActionEvent;

/**
 * The suppressed inspections only quiet compiler and IDE warnings and have no effect at run time.
 */
@SuppressWarnings({"unchecked", "WeakerAccess", "SpellCheckingInspection", "UnusedDeclaration"})
public class GeneralAnalytics {

    // These plain direction words are private, so only code inside this class can use them.
    private static final String IN = "in";
    private static final String OUT = "out";
    private static final String ON = "on";
    private static final String OFF = "off";
    private static final String YES = "yes";
    private static final String NO = "no";

    // Each pair joins a category and a direction with ": " in a single literal. Most pairs use
    // "in" and "out", but the notification and security PIN pairs use "on" and "off", and the
    // sleep pair spells its category "sleeps".
    private static final String VOICE_IN = "voice: in";
    private static final String VOICE_OUT = "voice: out";
    private static final String REPORTS_IN = "reports: in";
    private static final String REPORTS_OUT = "reports: out";
    private static final String QUESTIONS_IN = "questions: in";
    private static final String QUESTIONS_OUT = "questions: out";
    private static final String STEPS_IN = "steps: in";
    private static final String STEPS_OUT = "steps: out";
    private static final String SLEEP_IN = "sleeps: in";
    private static final String SLEEP_OUT = "sleeps: out";
    private static final String NOTIFICATION_IN = "notification: on";
    private static final String NOTIFICATION_OUT = "notification: off";
    private static final String CONTENT_IN = "content: in";
    private static final String CONTENT_OUT = "content: out";
    private static final String LOCATION_IN = "location: in";
    private static final String LOCATION_OUT = "location: out";
    private static final String SECURITY_IN = "securitypin: on";
    private static final String SECURITY_OUT = "securitypin: off";

    // Holds keys for context data attached to events. Each key is a public static final
    // compile-time String with the "rg." prefix, so it can also serve as a case label in a switch
    // over parameter names.
    public static class ContextData {

        public static final String ANALYZE = "rg.analyze";
        public static final String CALL_TYPE = "rg.call_type";
        public static final String CALL_TYPE_COLOR = "rg.call_type_color";
        public static final String CONTENT_TYPE = "rg.contenttype";
        public static final String CTA_NAME = "rg.cta_name";
        public static final String FEEDBACK_VALUE = "rg.feedback_value";
        public static final String GREEN_DAY_AVERAGE = "rg.greendayavg";
        public static final String RELATIONSHIP_TYPE = "rg.relationship_type";
        public static final String RELATIONSHIP_TYPE_COLOR = "rg.relationship_type_color";
        public static final String SHARE_TYPE = "rg.share_type";
        /**
         * Holds the same key text as State.SITE_SECTION, so an event gets the same parameter name
         * whichever constant is used.
         */
        public static final String SITE_SECTION = "rg.sitesection";
        /**
         * The constant name and its key text differ: the key is "rg.toggle_pinnedtype", which
         * shares its stem with Action.TOGGLE_PINNED. Match recorded data by this text, not by the
         * constant name.
         */
        public static final String TIMELINE_FILTER_TYPE = "rg.toggle_pinnedtype";
        public static final String TRACKER = "rg.tracker";

    }

    // Holds parameter keys used as the first argument of customParam, as reportFilterAction below
    // does with FILTER_TYPE and FILTER_VALUE. Fields declared in an interface are implicitly
    // public, static and final, which is why no modifiers are written.
    public interface State {

        String APP_STORE_RATING_ACTION = "rg.rating_action";
        String APP_STORE_RATING_HAPPY_PATH = "rg.happypath";
        String APP_THEME = "rg.theme";
        String ITEM_ID = "rg.itemID";
        String ITEM_TYPE = "rg.itemType";
        String SAVE_METHOD = "rg.savemethod";

        String ARTICLE_COMPLETE = "rg.articlecomplete";
        String CARD_DETAIL = "rg.card_detail";
        String CARD_OWNER = "rg.card_owner";
        String CARD_TYPE = "rg.card_type";
        String COLOR = "rg.color";
        String CONSULT_NAME = "rg.consult_name";
        String CONTENT_ID = "rg.contentId";
        /**
         * DEVICE_ID is the only key in this interface without the "rg." prefix, so a filter on
         * that prefix would not catch it.
         */
        String DEVICE_ID = "deviceId";
        String ENTRY_CATEGORY = "rg.entrycategory";
        String FILTER_TYPE = "rg.filtertype";
        String FILTER_VALUE = "rg.filtervalue";
        String FORM_FIELD = "rg.formfield";
        String MESSAGES_CONVERSATION = "rg.conversation";
        String MESSAGES_CONVERSATION_NAME = "rg.conversation_name";
        String OPT_IN = "rg.optin";
        String OPT_OUT = "rg.optout";
        String OPT_IN_OUT_CATEGORY = "rg.optin_out_category";
        /**
         * PAGE_NAME ("rg.page_name") and PAGENAME further down ("rg.pagename") differ only by an
         * underscore. They are two separate keys, so the choice between them changes the parameter
         * name on the event.
         */
        String PAGE_NAME = "rg.page_name";
        String PHYSICIAN_NPI = "rg.npi";
        String PHYSICIAN_NAME = "rg.physicianname";
        String PHYSICIAN_NETWORK = "rg.fad_network";
        String PHYSICIAN_ORG = "rg.physicianorg";
        String PHYSICIAN_SPONSORSHIP = "rg.sponsorship";
        String PUSH_BODY = "rg.push_body";
        String PUSH_CATEGORY = "rg.category";
        String PUSH_OWNER = "rg.owner";
        String PUSH_TITLE = "rg.push_title";
        String PUSH_TYPE = "rg.push_type";
        String SEARCH_CONTENT = "rg.searchcontent";
        String SEARCH_KEY_WORD = "rg.searchkeyword";
        String SEARCH_TYPE = "rg.searchtype";
        String SEARCH_WORD = "rg.searchword";
        String SITE_SECTION = "rg.sitesection";
        String SLIDESHOW_COMPLETE = "rg.slideshowcomplete";
        String SLIDESHOW_PROGRESS = "rg.slideshowprogress";
        String SPONSOR = "rg.sponsor";
        String TRACKER_TYPE = "rg.trackertype";
        String TYPE_CONSULTATION = "rg.consulttype";
        String URL = "rg.url";
        String ERROR = "rg.error";
        String FAILED = "rg.failed";
        String REWARD_PROGRAM = "rg.rewardprogram";
        String PAGENAME = "rg.pagename";
        /**
         * After the prefix, the four tooltip keys use camel case, as in "rg.tooltipElementId",
         * while most keys here are all lower case. Copy them exactly, because key text is compared
         * with case.
         */
        String TOOLTIP_ID_KEY = "rg.tooltipId";
        String TOOLTIP_TYPE_KEY = "rg.tooltipElementType";
        String TOOLTIP_ELEMENT_ID_KEY = "rg.tooltipElementId";
        String TOOLTIP_BODY_KEY = "rg.tooltipBody";
    }

    // LOG_IN, SEARCH and REWARDS_PROGRAM have the same text as Page.LOGIN, Page.SEARCH and
    // Page.REWARDS_PROGRAM, so a content type and a page name can match.
    public interface ContentType {

        String CONSULTATION = "Consultation";
        String LOG_IN = "Log In";
        String SEARCH = "Search";
        String REWARDS_PROGRAM = "Rewards program";
    }

    // Each entry packs two parts into one string split by "|": a field label before the bar and a
    // user-facing message after it. For example, "Email|Please enter a valid email" yields "Email"
    // and "Please enter a valid email". String.split takes a regular expression, so the bar must
    // be escaped as "\\|" to split on it.
    public interface Error {

        String DOB = "DOB|Please select a date of birth";
        String EMAIL = "Email|Please enter a valid email";
        String FIRST_NAME = "FirstName|Please enter a first name";
        String GENDER = "Gender|Please select your gender";
        String LAST_NAME = "LastName|Please enter a last name";
        String PASSWORD = "Password|Please enter a password";
        /**
         * The labels before the bar in these two entries are "Confirm New Password" and "New
         * Password". That text is not the same as FormField.CONFIRM_PASSWORD or
         * FormField.NEW_PASSWORD. The labels in the other entries equal their FormField constants,
         * such as "DOB" and "Zipcode".
         */
        String PASSWORDS_MUST_MATCH = "Confirm New Password|Passwords must match";
        String USED_PASSWORD = "New Password|This is a previously used password. Please choose another.";
        String ZIPCODE = "Zipcode|Please enter a Zip Code";
    }

    // Holds field identifiers in camel case without spaces. Most of them also appear as the label
    // part of an Error entry.
    public interface FormField {

        String CONFIRM_PASSWORD = "ConfirmPassword";
        String COUNTRY = "Country";
        String DOB = "DOB";
        String ECONSENT = "Econsent";
        String EMAIL = "Email";
        String FIRST_NAME = "FirstName";
        String GENDER = "Gender";
        String LAST_NAME = "LastName";
        String NEW_PASSWORD = "NewPassword";
        String PASSWORD = "Password";
        String ZIPCODE = "Zipcode";
    }

    // Holds screen names as readable text with spaces and mixed case. Several names have the same
    // text as constants in other groups, and HOME here is "Home" while MenuPage.HOME is
    // "Timeline".
    public interface Page {

        String ACCOUNT = "Account";
        String ACCOUNT_EDIT = "Account Edit";
        String ACCOUNT_SETTINGS = "Account Settings";
        String ACHIEVE = "Achieve";
        String ARTICLE_DETAILS = "Article";
        String CALL_SUMMARY = "Call summary";
        String CHALLENGES = "Challenges";
        String COACHING = "Coaching";
        String CONFIRM_COUNTRY = "Confirm Your Country";
        String CONVERSATION = "Conversation";
        String DISCOVER = "Discover";
        String DISCOVER_MEDICATION_PRICES = "Medication Prices";
        String DOCWAY = "Docway";
        String EMAIL_SUBSCRIPTIONS = "Email Subscriptions";
        String ENTRY = "Entry";
        String GENERAL_SEARCH = "General Search";
        String HEALTH_WALLET = "Health wallet";
        String HELP_AND_FEEDBACK = "Help and Feedback";
        String HOME = "Home";
        String INVITE = "Invite";
        String LOGIN = "Log In";
        String MESSAGING = "Messaging";
        String NOTIFICATION_SETTINGS = "Notification Settings";
        String PHR_DASHBOARD = "PHR Dashboard";
        String PROGRAMS = "Programs";
        String RAT = "RAT ";
        String RAT_QUESTION = "RealAge Question";
        String RAT_RECOMMENDATIONS = "Real Age Recommendations";
        String RAT_RESULT = "RealAge Results";
        String RAT_TIPS = "RealAge Tips";
        String RECOMMENDED_TOPICS = "Recommended topics";
        String RELATIONSHIPS = "Relationships";
        String RELATIONSHIP_DETAILS = "Stress Intensity Summary";
        String RESULT_CONTEXT = "Result Context";
        String REWARDS_PROGRAM = "Rewards program";
        /**
         * Ends with " - " so that a card name can be appended: SAVINGS_CARD_PREFIX + "X" gives
         * "Savings card - X".
         */
        String SAVINGS_CARD_PREFIX = "Savings card - ";
        String SEARCH = "Search";
        String SLEEP = "Sleep summary";
        String SLIDESHOW_DETAILS = "Slideshow";
        String SURVEY = "Survey";
        String TIMELINE = "Timeline";
        String TOPIC_CONTENT = "Topic Details";
        String TOPICS_FOLLOWING = "Following Topics";
        String TOPICS_ALL = "All Topics";
        /**
         * These two values use underscores and no spaces, unlike most page names in this
         * interface.
         */
        String TIMELINE_SEE_ALL_GROUP = "Timeline_SeeAll";
        String TIMELINE_PROGRAMS_SEE_ALL_GROUP = "SuggestedPrograms_SeeAll";
        String YOU = "You";
        String YOUR_PATH = "Your Path";
        String INSIGHT_WIZARD = "InsightWizard";
        String PIN_BOARD = "Pin Board";
        String PASSWORD_TIPS = "Password Tips";
        String APPEARANCE = "Appearance";
        String SYRIRA_ACCESS = "Syrira would like access to:";
        String SETTINGS = "Settings";
        String YOU_SETTINGS = "Profile";
        /**
         * PASSWORD_UPDATE and UPDATE_PASSWORD below hold the same text, so events using either
         * constant report the same page.
         */
        String PASSWORD_UPDATE = "Password Update";
        String ONBOARDING_PORTAL = "Onboarding Portal";
        String SELECT_COUNTRY = "Select Country";
        String APP_TOUR = "App Tour";
        String UPDATE_PASSWORD = "Password Update";
        String REGISTRATION = "Registration";
        String DAILY_STRENGTH = "Daily Strength";
        String MIN_SUPPORTED_VERSION = "Minimum Supported App Version";
        String WINDOW_CHANNEL_NETWORK = "Window Channel Network";
        String SECURITY_PIN = "Security PIN";
        String ABOUT = "About";
        String LOGIN_LOCK_OUT = "Login Lock Out";
        String FINANCIAL_HEALTH = "Financial Health";
        String FRIENDS_AND_FAMILY = "Friends and Family";
        String COMBATINGCOVID19 = "Combating Covid19";
        String NURSE_TRIAGE = "Nurse Triage";
        /**
         * TOPICS_ALL_NEW ("All topics") differs from TOPICS_ALL ("All Topics") only in the case of
         * one letter. String equality is case-sensitive, so they count as two different page
         * names.
         */
        String TOPICS_ALL_NEW = "All topics";
        String CHANGE_PASSWORD = "Change Password";
        String VIDEO_AUTOPLAY = "Video Autoplay";


        /**
         * A type nested in an interface is implicitly public and static, so this group and the
         * ones after it are reachable from any package as Page.GreenDay.X, even without the public
         * modifier.
         */
        interface GreenDay {

            String ALCOHOL_TRACKER = "Alcohol Tracker";
            String AUTOMATIC_TRACKER = "Automatic Tracker";
            String BLOOD_PRESSURE_TRACKER = "Blood Pressure Tracker";
            String CONDITIONAL_LOG_TRACKER = "Tracker Conditional Log";
            String DATE_TRACKER = "Date Tracker";
            String INFO = "GreenDay Info";
            String NUMERIC_TRACKER = "Numeric Tracker";
            String SETTINGS_TRACKER = "Tracker Settings";
            String SLEEP_TRACKER = "Sleep Tracker";
            String TRACKER_LOG = "Tracker Log";
            String WEIGHT_TRACKER = "Weight Tracker";
            String GREEN_DAY = "GreenDay";
            String DIET_TRACKER = "Diet Tracker";
                String HEIGHT_TRACKER = "Height Tracker";
        }

        interface PHR {

            String HEALTH_PROFILE = "Health Profile";
            String HISTORY = "History";
            /**
             * Simple names such as INFO and PROFILE occur in several groups with different or
             * shared text. PHR.INFO is "Info" but GreenDay.INFO is "GreenDay Info", and
             * PHR.PROFILE, FAD.PROFILE and Page.YOU_SETTINGS are all "Profile". Qualify these
             * constants with their group to get the intended one.
             */
            String INFO = "Info";
            String PHR = "PHR";
            String PROFILE = "Profile";
            String PROFILE_TUTORIAL = "Health Profile Info";
        }

        interface Communications {
           String COMMUNICATIONS = "Communications";
           String PUSH_NOTIFICATIONS = "Push Notifications";
        }

        interface FAD {

            //find a doctor
            String FIND_A_DOCTOR = "Find A Doctor";
            String BROWSE_SPECIALTIES = "FAD Browse Specialties";
            String SEARCH = "FAD Doctor Search";
            String FILTER = "FAD Filter";
            String PROFILE = "Profile";
            String MORE_INFO = "More Info";
            String INSURANCE = "Accepted Insurance";
        }

        interface AskMd {

            String ASK_MD = "AskMd";
            String CONSULT_FINISH = "Consult Finish";
            String CONSULT_QUESTION = "Consult Question";
            String CONSULTATION = "AskMD Consult Start";
            String PREVIOUS_CONSULTATIONS = "Previous Consultations";
            String RESULT_OVERVIEW = "AskMd Result Overview";
            //search Ask MD
            String BROWSE_CONDITIONS = "Browse Conditions";
            String BROWSE_SYMPTOMS = "Browse Symptoms";
        }

        interface Search {

            /**
             * JUST_SEARCH has the same text as Page.SEARCH and ContentType.SEARCH, while
             * FAD.SEARCH is a different value.
             */
            String JUST_SEARCH = "Search";
            //search result
            String RESULTS = "Search Results";
        }

        interface MedicationTracker{

            String MEDICATIONS = "Medications";
            String MEDICATIONS_SETTINGS = "Medications Settings";
            String MEDICATION_SEARCH = "Medication Search";
            String MEDICATION_COLOR = "unknown";
        }

        /**
         * These screen names sit apart from the page groups above, yet they are ordinary strings
         * of the same kind.
         */
        interface Screen {
            String AUTHORIZATION = "Authorization";
            String APP_LAUNCH = "App Launch";
            String CREATE_ACCOUNT = "Create Account";
        }
    }

    // Holds event names passed to AnalyticsCore.action. Their style varies: most carry the "rg."
    // prefix, but others are bare words, snake case or camel case, such as "add", "click_card" and
    // "CallTooShort". Downstream matching must use the exact value, not a form guessed from the
    // constant name.
    public interface Action {

        String ADD = "add";
        String ALLERGIES_SEARCH = "allergies_search";
        String ANSWER = "rg.answer";
        String APP_STORE_RATING = "rg.rating";
        String ARTICLE_COMPLETE = "rg.Article_Complete";
        String AVATAR_CHANGE = "Avatar_Change";
        String CALL_PHYSICIAN = "rg.callphysician";
        String CHANGE_PASSWORD = "rg.changepassword";
        String CHARGER_PLUGGED = "ChargerPlugged";
        String CHARGER_UNPLUGGED = "ChargerUnplugged";
        String COMPLETE_CONSULTATION = "rg.consult_complete";
        String CONTENT_OPT_IN = "rg.content_opt_in";
        String CONTENT_OPT_OUT = "rg.content_opt_out";
        String DELETE = "delete";
        String EDIT_PROFILE = "rg.editprofile";
        String FAD = "rg.fad";
        String FEEDBACK = "rg.feedback";
        String FIELD_COMPLETE = "field_complete";
        String FILTER = "rg.filter";
        String GO_TO_BED = "go to bed";
        String LEARN_MORE = "rg.learnmore";
        String LOCATION_OPT_IN = "rg.location_opt_in";
        String LOCATION_OPT_OUT = "rg.location_opt_out";
        String LOGIN = "rg.login";
        String LOGIN_ERROR = "loginerror";
        String LOGIN_SUCCESS = "rg.loginsuccess";
        String LOGOUT = "rg.logout";
        String MESSAGES = "rg.messages";
        String NOTIFICATIONS_OPT_IN = "rg.notifications_opt_in";
        String NOTIFICATIONS_OPT_OUT = "rg.notifications_opt_out";
        String PUSH_OPT_IN = "rg.push_optin";
        String PUSH_OPT_OUT = "rg.push_optout";
        String PROFILE_EDIT = "Profile_Edit";
        String QUESTIONS_OPT_IN = "rg.questions_opt_in";
        String QUESTIONS_OPT_OUT = "rg.questions_opt_out";
        String QUIT_CONSULTATION = "rg.quitconsult";
        String QUIZSTART = "rg.quizstart";
        String QUIZCOMPLETE = "rg.quizcomplete";
        String RAP_COMPLETE = "rg.finish_RAP";
        String RAP_START = "rg.start_RAP";
        /**
         * RAT_CONTINUE and RAT_RESUME hold the same string, so events built from either are
         * recorded under one name.
         */
        String RAT_CONTINUE = "rg.RAT_resume";
        String RAT_FINISH = "rg.finish_RAT";
        String RAT_PAUSE = "rg.RAT_pause";
        String RAT_RESUME = "rg.RAT_resume";
        /**
         * RAT_START ("rg.start_RAT") and RAP_START ("rg.start_RAP") differ only in their last
         * letter.
         */
        String RAT_START = "rg.start_RAT";
        String REDEEM = "rg.redeem";
        String REGISTER = "rg.register";
        String REGISTER_SUCCESS = "rg.registersuccess";
        String REG_ERROR = "reg_error";
        String REPORTS_OPT_IN = "rg.reports_opt_in";
        String REPORTS_OPT_OUT = "rg.reports_opt_out";
        String RESET_PASSWORD = "rg.resetpassword";
        String SAVE_ENTRIES = "rg.saveentries";
        String SECURITY_PIN_OPT_IN = "rg.securitypinon";
        String SECURITY_PIN_OPT_OUT = "rg.securitypinoff";
        String SITE_EXIT = "rg.siteexit";
        String SLEEP_EDIT_IN_BED = "rg.edit_sleep_bed";
        String SLEEP_EDIT_WAKE = "rg.edit_sleep_wake";
        String SLEEP_DID_NOT_SLEEP = "rg.sleep_didnot_sleep";
        String SLEEP_CONFIRM = "rg.sleep_confirm";
        String SLEEP_OPT_IN = "rg.sleep_opt_in";
        String SLEEP_OPT_OUT = "rg.sleep_opt_out";
        String APP_INSTALL = "rg.app_install";
        String START_CONSULTATION = "rg.consult_start";
        String STEP_OPT_IN = "rg.step_opt_in";
        String STEP_OPT_OUT = "rg.step_opt_out";
        String UPDATE_APP = "rg.updateapp";
        String UPDATE_PASSWORD = "rg.updatepassword";
        String SLIDESHOW_COMPLETE = "rg.Slideshow_Complete";
        String SLIDESHOW_PROGRESS = "rg.Slideshow_Progress";
        String GOOGLEFIT_CONNECT = "Connect_from_googlefit";
        String GOOGLEFIT_DISCONNECT = "Disconnect_from_googlefit";
        String FITBIT_CONNECT = "Connect_from_fitbit";
        String FITBIT_DISCONNECT = "Disconnect_from_fitbit";
        String SAMSUNG_CONNECT = "Connect_from_samsung";
        String SAMSUNG_DISCONNECT = "Disconnect_from_samsung";
        String FITBIT_UNSUCCESSFUL_CONNECT = "Unsuccessful_connect_to_fitbit";
        String SAMSUNG_UNSUCCESSFUL_CONNECT = "Unsuccessful_connect_to_samsung";
        /**
         * These system events use camel case without the prefix. They cover the analysis service
         * starting and stopping, and one call analysis going from started through success or
         * failure, plus a retry with its own outcome.
         */
        String SYSTEM_CALL_TOO_SHORT = "CallTooShort";
        String SYSTEM_ANALYSIS_SERVICE_STARTED = "AnalyzingServiceStarted";
        String SYSTEM_ANALYSIS_SERVICE_STOPPED = "AnalyzingServiceStopped";
        String SYSTEM_CALL_ANALYSIS_STARTED = "CallAnalysisStarted";
        String SYSTEM_CALL_ANALYSIS_SUCCESS = "CallAnalysisSuccess";
        String SYSTEM_CALL_ANALYSIS_FAILED = "CallAnalysisFailed";
        String SYSTEM_CALL_ANALYSIS_RETRY_STARTED = "CallAnalysisRetryStarted";
        String SYSTEM_CALL_ANALYSIS_RETRY_FAILED = "CallAnalysisRetryFailed";
        String SYSTEM_CALL_ANALYSIS_RETRY_SUCCESS = "CallAnalysisRetrySuccess";
        String GOOGLEFIT = "googlefit";
        String APP_RATE_ACCEPT = "rg.app_rate_accept";
        String APP_RATE_REJECT = "rg.app_rate_reject";
        String CLICK_CARD = "click_card";
        String CARD_IMPRESSION = "rg.card_impression";
        /**
         * ANY_CTA is the action that reportAnyCtaInCard starts. CTA_ACTION is a separate event
         * name with different text.
         */
        String ANY_CTA = "rg.cta";
        String CTA_ACTION = "rg.cta_action";
        String HERO_TILE_CLICK = "rg.Hero_Tile_Click";
        String HERO_TILE_IMPRESSION = "rg.Hero_Tile_Impression";
        /**
         * OPT_IN_OUT is a single event name for opting in or out, apart from the per-category
         * _OPT_IN and _OPT_OUT pairs above.
         */
        String OPT_IN_OUT = "rg.optin_out";
        String TOGGLE_PINNED = "rg.toggle_pinned";
        String TRACKER = "rg.tracker";
        /**
         * The click action's text is just "rg.push", with no click suffix, while dismiss and
         * impression carry their suffixes.
         */
        String PUSH_CLICK = "rg.push";
        String PUSH_DISMISS = "rg.push_dismiss";
        String PUSH_IMPRESSION = "rg.push_impression";
        String UNVERIFIED_IDENTITY = "unverified_identity";
        String VERIFY_IDENTITY = "verify_identity";
        String VIEW_REPORT = "rg.View_Report";
        String VOICE_OPT_IN = "rg.voice_opt_in";
        String VOICE_OPT_OUT = "rg.voice_opt_out";
        String FAD_SEARCH = "rg.fad_search";
        String ELIGIBILITY_REDIRECT = "rg.eligRedirect";
        String THEME_OPTION = "rg.Theme_Option";
        /**
         * SOCIAL_SHARE is the action that reportShareAction starts.
         */
        String SOCIAL_SHARE = "rg.socialshare";
        String APPLAUNCH = "Applaunch";
        String IW_FALLBACK = "rg.fallback";
        String TOOLTIP_IMPRESSION = "tooltip_impression";
        String TOOLTIP_CLICK = "tooltip_click";
        String TOOLTIP_SKIP = "tooltip_skip";
        String QUIZ_QUIT = "rg.quizquit";
        String WEBVIEW_CLOSE = "webview_close";

    }

    // Holds menu section names. HOME maps to "Timeline" and PROFILE to "PHR", so the value does
    // not follow the constant name.
    public interface MenuPage {

        String ARTICLE = "Article";
        String ASK_MD = "AskMD";
        String FAD = "FAD";
        String GREEN_DAY = "GreenDay";
        String HOME = "Timeline";
        String PROFILE = "PHR";
        String REAL_AGE = "RealAge";
        String RELATIONSHIP = "Relationships";
        String REWARDS_PROGRAM = "Rewards program";
        String SLIDESHOW = "Slideshow";
        String TOPICS = "Topics";
        String VIDEO = "Video";
    }

    // Holds values rather than keys, and none of them carries the "rg." prefix. Several match page
    // names, such as ALL_TOPICS and Page.TOPICS_ALL.
    public interface StateValue {

        String ALL_TOPICS = "All Topics";
        String APP_RATE_PRESENTED = "Presented";
        String APP_RATE_NOT_NOW = "Not now";
        String APP_RATE_RATE = "Rate";
        String BIOMETRICS_FILTER = "My Biometrics";
        String BLOOD_PRESSURE = "Blood Pressure";
        String CHOLESTEROL = "Cholesterol";
        String DIET = "Diet";
        String FAD_FILTER = "FAD Filter";
        String FOLLOWING = "Following";
        String HERO_TILE = "Hero Tile";
        String MAP = "Map";
        String MANUAL = "Manual";
        String REGISTRATION = "Registration";
        String REPORT = "Report";
        String SEARCH_ASKMD = "AskMD";
        String SEARCH_FAD = "FAD";
        String SEARCH_GENERAL = "General Search";
        String SPECIALTY = "Specialty";
        String TIMELINE_FILTER = "Timeline";
        String TOPIC_CARD = "Topic card";
        String TOPIC_DETAIL_PAGE = "Detail Page";
        String TOPIC_EVENT_CARD = "Event Card";
        String TOPIC_FILTER = "Topic Filter";
        String TOPIC_MAIN_PAGE = "Main Page";
        String VIEW_ALL = "View All";
        String VOICE = "Voice";
        String WEIGHT = "Weight";
        String INTENSE = "Intense";
        String VERY_INTENSE = "Very intense";
        String UNEASY = "Uneasy";
        String CALM = "Calm";
        String HOME_HEART = "Home Heart";
        String NAVIGATION_HEART = "Navigation Heart";
        String SLEEP = "Sleep";
        String PRODUCTIVE = "Productive";
        String HOW_ARE_YOU_TODAY = "How are you today";
        String PREDICTIVE = "Predictive";
        String MESSAGING_GET = "Get";
        String MESSAGING_SEND = "Send";
    }

    // FALSE and TRUE hold the text that String.valueOf gives for a boolean, so a value built
    // either way compares equal with equals. DEFAULT_STATE_VALUE is the text "1", not a number.
    public static final String FALSE = "false";
    public static final String TRUE = "true";
    public static final String DEFAULT_STATE_VALUE = "1";
    public static final String NONE = "none";
    public static final String SHARE_EMAIL = "Email";
    public static final String CARD_RAT_POSITION = "RAT_RECOMMENDATIONS";
    public static final String CARD_RAT_ARTICLE_RECOMMENDATION = "RAT Rec-ARTICLE";
    // SLEEP here is lower case "sleep", while StateValue.SLEEP is "Sleep". The two are not equal
    // under equals.
    public static final String SLEEP= "sleep";
    public static final String STEP= "step";

    // Each constant stores a readable label in value through the constructor. For example,
    // MANAGE_CONDITION.name() is "MANAGE_CONDITION", but its value is "manage a condition". value
    // is private, so only code inside this enum or its enclosing class can read it.
    public enum AskMdType {
        SEARCH("search"),
        NOT_SURE_WHATS_WRONG("not sure what's wrong"),
        MANAGE_CONDITION("manage a condition");
        private String value;

        /**
         * Enum constructors are implicitly private, so the three constants above are the only
         * instances and the only labels.
         */
        AskMdType(String value)
        {
            this.value = value;
        }
    }

    // Starts a filter action and adds the type and value under the FILTER_TYPE and FILTER_VALUE
    // keys. For example, ("Timeline", "Following") gives action "rg.filter" with
    // rg.filtertype=Timeline and rg.filtervalue=Following. Unlike the other helpers it returns
    // void, so callers cannot chain further parameters, and any effect comes only from the calls
    // made here.
    public static void reportFilterAction(String filterType, String filterValue) {
        AnalyticsCore.action(Action.FILTER)
                .customParam(State.FILTER_TYPE, filterType)
                .customParam(State.FILTER_VALUE, filterValue);
    }

    // Builds the feedback action with the star count under rg.feedback_value. A call with 4 gives
    // "rg.feedback" with rg.feedback_value=4. No range check is made here, so zero or negative
    // counts pass through to customParam. The returned event lets the caller chain more
    // customParam calls.
    public static ActionEvent reportRatingFeedbackAction(int starRating) {
       return AnalyticsCore.action(Action.FEEDBACK)
                .customParam(ContextData.FEEDBACK_VALUE, starRating);

    }

    // The share type is passed through unchecked. For example, reportShareAction(SHARE_EMAIL)
    // gives action "rg.socialshare" with rg.share_type=Email, and the event is returned for
    // further chaining.
    public static ActionEvent reportShareAction(String shareType) {
        return AnalyticsCore.action(Action.SOCIAL_SHARE).customParam(ContextData.SHARE_TYPE, shareType);
    }

    // Records a call-to-action tap under the general "rg.cta" action, with the given name as
    // rg.cta_name. Returning the event lets callers add card details, such as State.CARD_TYPE,
    // before it is used.
    public static ActionEvent reportAnyCtaInCard(String cardCtaName) {
        return AnalyticsCore.action(Action.ANY_CTA).customParam(ContextData.CTA_NAME, cardCtaName);
    }

}
