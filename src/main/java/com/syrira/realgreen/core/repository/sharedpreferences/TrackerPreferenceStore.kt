/*
 * Persists tracker and tutorial settings as Gson JSON strings in a private preference file, and on
 * init moves legacy entries into an OrigamiSharedPreferencesRepository backed by a second file.
 * init must run first, because it stores the application context that both file getters derive
 * from. Before that, preferences and origamiPreferences yield null, so reads return their defaults
 * and writes are dropped. Reads go through getValue, which returns the default for a missing or
 * empty string. Writes go through setValue, and a null value deletes the key instead.
 * Default-preference values that are not strings are rewritten as JSON on their first failed read.
 */
package com.syrira.realgreen.core.repository.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.brisavio.api.sdk.BuildConfig
import com.brisavio.models.phr.Count
import com.google.gson.Gson
import com.syrira.realgreen.core.model.StepsWindowStatus
import com.syrira.realgreen.core.util.Strings
import java.lang.reflect.Type
import org.joda.time.DateTime

object TrackerPreferenceStore {

  private const val SHARED_PREFERENCES_FILENAME = "shared_prefs"
  private const val AUTOMATIC_TRACKER_SUBMISSION_WIZARD_FIRST_TIME =
          "AUTOMATIC_TRACKER_SUBMISSION_WIZARD_FIRST_TIME"
  private const val AUTOMATIC_TRACKER_DASHBOARD_WIZARD_FIRST_TIME =
          "AUTOMATIC_TRACKER_DASHBOARD_WIZARD_FIRST_TIME"
  private const val GREEN_DAY_TRACKER_FIRST_TIME = "GREEN_DAY_TRACKER_FIRST_TIME"
  const val SLEEP_DETECTION_ENABLED_KEY = "sleep_detection_enabled"
  const val STEPS_DETECTION_ENABLED_KEY = "steps_detection_enabled"
  private const val MEDICATION_TUTORIAL_DISPLAYED_KEY = "MEDICATION_TUTORIAL_DISPLAYED_KEY"
  private const val TRACKER_DASHBOARD_TOOLTIP_FIRST_TIME = "TRACKER_DASHBOARD_TOOLTIP_FIRST_TIME"
  private const val STEPS_OPEN_WINDOW_KEY = "steps_open_window"
  private const val SAMSUNG_HEALTH_OPT_IN_STATUS = "samsung_health_subscribed_status"
  private const val FITBIT_OPT_IN_STATUS = "user_opt_in_status_fitbit"

  private const val SHARED_PREFERENCES_ORIGAMI = "origami_shared.prefs"
  private const val GOOGLE_FIT_OPT_IN = "need_to_request_opt_in"

  private const val PHR_MEDICATIONS_COUNTER = "phr_medications_counter"

  private const val REMINDER_SLEEP_TIME = "reminder_sleep_time"
  private const val REMINDER_SLEEP_IS_ON = "reminder_sleep_is_on"

  /**
   * Holds the application context rather than the caller's; it stays null until init runs.
   */
  private var preLeakedContext: Context? = null
  /**
   * Set only by init; getRepo asserts that it is non-null.
   */
  private var repo: OrigamiSharedPreferencesRepository? = null

  /**
   * Moves one legacy entry only when the file holds the key. It passes the decoded value, or the
   * default if the stored string is empty, to action and then deletes the key, so a later init
   * finds nothing and leaves the repository value alone.
   */
  private fun <T> transferValueFromPreferences(
    key: String,
    clazz: Class<T>,
    defaultValue: T,
    action: (T) -> Unit
  ) {
    preferences?.takeIf { it.contains(key) }?.let {
      action(getPreference(key, clazz, defaultValue))
      preferences?.removeKey(key)
    }
  }

  /**
   * Same move, but the value is read through getDefaultPreference from the default preferences,
   * while the presence test and the removal still use the file store.
   */
  private fun <T> transferValueFromDefaultPreferences(
    key: String,
    clazz: Class<T>,
    defaultValue: T,
    action: (T) -> Unit
  ) {
    preferences?.takeIf { it.contains(key) }?.let {
      action(getDefaultPreference(key, clazz, defaultValue))
      preferences?.removeKey(key)
    }
  }

  /**
   * repo?.run turns this into a no-op unless init has already set repo. Each block hands one
   * legacy value to one repository setter.
   */
  private fun transferPrefsToOrigami() {
    repo?.run {
      transferValueFromPreferences(
        AUTOMATIC_TRACKER_SUBMISSION_WIZARD_FIRST_TIME,
        Boolean::class.java,
        true
      ) { setTrackerWizardOnAddEntryToShow(it) }
      transferValueFromPreferences(
        AUTOMATIC_TRACKER_DASHBOARD_WIZARD_FIRST_TIME,
        Boolean::class.java,
        true
      ) { setTrackerWizardOnDashboardToShow(it) }
      // The default is true whenever the microphone turn-off feature flag is false.
      transferValueFromPreferences(
        SLEEP_DETECTION_ENABLED_KEY,
        Boolean::class.java,
        !BuildConfig.FEATURE_ENABLED_MICROPHONE_TURN_OFF
      ) { setSleepAutoTracked(it) }
      transferValueFromPreferences(STEPS_DETECTION_ENABLED_KEY, Boolean::class.java, false) {
        setStepsAutoTracked(it)
      }
      transferValueFromPreferences(
        TRACKER_DASHBOARD_TOOLTIP_FIRST_TIME,
        Boolean::class.java,
        false
      ) { setDashboardMainToolTipsToShow(it) }
      transferValueFromDefaultPreferences(
        FITBIT_OPT_IN_STATUS,
        Boolean::class.java,
        false
      ) { setFitbitConnected(it) }
      transferValueFromDefaultPreferences(
        SAMSUNG_HEALTH_OPT_IN_STATUS,
        Boolean::class.java,
        false
      ) { setSamsungHealthConnected(it) }
      transferValueFromDefaultPreferences(GOOGLE_FIT_OPT_IN, Boolean::class.java, false) {
        setGoogleFitConnected(it)
      }
      // The default is today at 21:00 in the device zone, keeping the current seconds and millis:
      // at 14:37:12.500 it becomes 21:00:12.500, passed on as epoch millis.
      transferValueFromPreferences(
              REMINDER_SLEEP_TIME,
              Long::class.java,
              DateTime().withHourOfDay(21).withMinuteOfHour(0).millis) { setSleepReminderTime(it) }
      transferValueFromPreferences(REMINDER_SLEEP_IS_ON, Boolean::class.java, false) {
        setSleepReminderOn(it)
      }
      transferValueFromPreferences(
              "steps_detection_server_value",
              Boolean::class.java,
              false
      ) { setStepsToBeTrackedWhenPossible(it) }
    }
  }

  fun setGreenDayFirstTime(isFirstTime: Boolean) {
    setPreference(GREEN_DAY_TRACKER_FIRST_TIME, isFirstTime, Boolean::class.java)
  }

  @JvmStatic
  fun isGreenDayFirstTime(): Boolean {
    // Reports true until setGreenDayFirstTime stores a value, since an absent key yields the
    // default.
    return getPreference(GREEN_DAY_TRACKER_FIRST_TIME, Boolean::class.java, true)
  }

  fun setMedicationsCount(count: Count) {
    // Count is stored as a Gson JSON object, and getMedicationsCount returns a fresh Count() while
    // nothing is stored.
    setPreference(PHR_MEDICATIONS_COUNTER, count, Count::class.java)
  }

  fun getMedicationsCount(): Count {
    return getPreference(PHR_MEDICATIONS_COUNTER, Count::class.java, Count())
  }

  fun setMedicationTutorialDisplayed(value: Boolean) {
    setPreference(MEDICATION_TUTORIAL_DISPLAYED_KEY, value, Boolean::class.java)
  }

  fun isMedicationTutorialDisplayed(): Boolean {
    return getPreference(MEDICATION_TUTORIAL_DISPLAYED_KEY, Boolean::class.java, false)
  }

  @JvmStatic
  fun setStepsOpenWindowSetting(value: StepsWindowStatus) {
    setPreference(STEPS_OPEN_WINDOW_KEY, value, StepsWindowStatus::class.java)
  }

  @JvmStatic
  fun getStepsOpenWindowSetting(): StepsWindowStatus? {
    // Returns null when nothing is stored, because null is the default passed through.
    return getPreference(STEPS_OPEN_WINDOW_KEY, StepsWindowStatus::class.java, null)
  }

  /**
   * Throws NullPointerException through !! if init has not run.
   */
  @JvmStatic
  fun getRepo(): OrigamiSharedPreferencesRepository = repo!!

  @JvmStatic
  fun init(context: Context) {
    // Order matters here. The context must be set before origamiPreferences is read, or its getter
    // returns null and !! throws. repo must exist before transferPrefsToOrigami, or the migration
    // is skipped.
    preLeakedContext = context.applicationContext
    repo =
            OrigamiSharedPreferencesRepositoryImpl(origamiPreferences!!)
    transferPrefsToOrigami()
  }

  private fun <T> getPreference(key: String, type: Type, defaultValue: T): T {
    return getValue(preferences, key, type, defaultValue)
  }

  private val preferences: SharedPreferences?
    get() = if (preLeakedContext != null) preLeakedContext!!.getSharedPreferences(SHARED_PREFERENCES_FILENAME, Context.MODE_PRIVATE) else null

  /**
   * init hands this file to OrigamiSharedPreferencesRepositoryImpl, and the getter opens it again
   * on every access.
   */
  val origamiPreferences: SharedPreferences?
    get() = if (preLeakedContext != null) preLeakedContext!!.getSharedPreferences(
      SHARED_PREFERENCES_ORIGAMI, Context.MODE_PRIVATE) else null

  private fun <T> setPreference(key: String, value: T?, type: Type) {
      // A null value deletes the key rather than storing JSON null, so a later read falls back to
      // the caller's default.
      if (value == null) {
        removePreference(key)
        return
      }
      setValue<T>(preferences, key, value, type)
    }

  private fun <T> getValue(
    preferences: SharedPreferences?,
    key: String,
    type: Type,
    defaultValue: T
  ): T {
    // getString throws ClassCastException when the key holds a non-string value, and
    // getDefaultPreference relies on that to trigger migration.
    val value = preferences?.getString(key, null)
    // Example: a stored "true" with type Boolean parses to true, while null or "" returns
    // defaultValue without calling Gson.
    return if (!Strings.isNullOrEmpty(value)) Gson().fromJson<T>(value, type) else defaultValue
  }

  private fun <T> setValue(prefs: SharedPreferences?, key: String, value: T, type: Type) {
    // apply updates the in-memory preferences at once and writes to disk in the background.
    prefs?.edit()?.putString(key, Gson().toJson(value, type))?.apply()
  }

  // Re-stores a value kept in another format as a JSON string under the same key
  private fun migrateToString(key: String, type: Type) {
    val allPreferences: Map<String, *>? = defaultPreferences?.all
    if (allPreferences != null) {
      // The key match ignores case; with no match, the method returns without changing anything.
      val oldEntry =
        allPreferences.entries.firstOrNull { key.equals(it.key, ignoreCase = true) } ?: return
      val oldValue: Any? = oldEntry.value
      defaultPreferences?.edit()?.remove(key)?.apply()
      // Example: a Boolean true stored natively becomes the string "true", which getValue can then
      // parse.
      setValue(defaultPreferences, key, oldValue, type)
    }
  }

  private fun <T> getDefaultPreference(key: String, type: Type, defaultValue: T): T {
    return try {
      getValue<T>(defaultPreferences, key, type, defaultValue)
    } catch (x: ClassCastException) {
      migrateToString(key, type)
      getValue<T>(defaultPreferences, key, type, defaultValue)
    }
  }

  /**
   * Counterpart of setPreference for the repository file: null deletes the key, and any other
   * value is stored as JSON.
   */
  private fun <T> setOrigamiPreference(key: String, value: T?, type: Type) {
    if (value == null) {
      origamiPreferences.removeKey(key)
      return
    }
    setValue(origamiPreferences, key, value, type)
  }

  private fun removePreference(key: String) {
    preferences?.removeKey(key)
  }

  /**
   * Declared on a nullable receiver so callers can pass a missing store, in which case it does
   * nothing.
   */
  private fun SharedPreferences?.removeKey(key: String) {
    this?.edit()?.remove(key)?.apply()
  }

  /**
   * Resolved from the stored context on every access; only the default-preference read and
   * migration paths use it.
   */
  private val defaultPreferences: SharedPreferences?
    get() = PreferenceManager.getDefaultSharedPreferences(preLeakedContext)

}
