/*
 * Keeps the values of a submission in progress in one SharedPreferences file, one key per tracked
 * measure. Each measure has a setter, a getter that reads the file directly, and an observable
 * form taken from LiveSharedPreferences. A setter turns a null argument into that measure's
 * default before writing, so the stored value and the getter's fallback are the same number.
 * SharedPreferences has no double type, so doubles go through two private extension functions that
 * store their raw bit pattern as a long. clear() wipes the whole file at once.
 */
package com.syrira.realgreen.origami.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.arc.sharedpreferencies.LiveSharedPreferences
import com.syrira.realgreen.tracker.type.MealType

/**
 * The plain getters read sharedPreferencesForSubmission, while every AsLiveData getter reads only
 * liveSharedPreferences. This class does not link the two, so live values follow the setters only
 * if that wrapper observes the same file.
 */
class SubmissionSharedPreferencesRepositoryImpl(
    private val sharedPreferencesForSubmission: SharedPreferences,
    private val liveSharedPreferences: LiveSharedPreferences
) : SubmissionSharedPreferencesRepository {

    /**
     * Each measure pairs a key with a default. One default constant is used in three places: on
     * write for a null argument, on read for a missing key, and in the live getter. Changing a
     * default therefore changes all three together. KEY_MEDICATION has no default because its
     * getter falls back to null.
     */
    companion object {
        const val KEY_ALCOHOL_DRINKS = "key_alcohol_drinks"
        const val KEY_ALCOHOL_DRINKS_DEFAULT = 0
        const val KEY_BLOOD_GLUCOSE_FASTING = "key_blood_glucose_fasting"
        const val KEY_BLOOD_GLUCOSE_FASTING_DEFAULT = 0.0
        const val KEY_BLOOD_PRESSURE_SYSTOLIC = "key_blood_pressure_systolic"
        const val KEY_BLOOD_PRESSURE_SYSTOLIC_DEFAULT = 0.0
        const val KEY_BLOOD_PRESSURE_DIASTOLIC = "key_blood_pressure_diastolic"
        const val KEY_BLOOD_PRESSURE_DIASTOLIC_DEFAULT = 0.0
        const val KEY_CHOLESTEROL_TOTAL = "key_cholesterol_total"
        const val KEY_CHOLESTEROL_TOTAL_DEFAULT = 0.0
        const val KEY_DIET_MEAL_TYPE = "key_diet_meal_type"
        /**
         * This cannot be const because it takes the name of an enum constant. Renaming BREAKFAST
         * changes the default string that gets stored and returned.
         */
        val KEY_DIET_MEAL_TYPE_DEFAULT = MealType.BREAKFAST.name
        const val KEY_DIET_MEAL_QUANTITY = "key_diet_meal_quantity"
        const val KEY_DIET_MEAL_QUANTITY_DEFAULT = 1
        const val KEY_DIET_MEAL_QUALITY = "key_diet_meal_quality"
        const val KEY_DIET_MEAL_QUALITY_DEFAULT = 1
        const val KEY_FITNESS_LEVEL = "key_fitness_level"
        /**
         * Fitness defaults to 5, while the other level and quality measures default to 1 or 0. An
         * unset fitness value therefore reads as 5.
         */
        const val KEY_FITNESS_LEVEL_DEFAULT = 5
        const val KEY_RELATIONSHIP_LEVEL = "key_relationship_level"
        const val KEY_RELATIONSHIP_LEVEL_DEFAULT = 1
        const val KEY_SLEEP_BED_TIME = "key_sleep_bed_time"
        /**
         * Bed and rise times fall back to 0L, so a time that was never set reads as 0 and cannot
         * be told apart from a stored 0.
         */
        const val KEY_SLEEP_BED_TIME_DEFAULT = 0L
        const val KEY_SLEEP_RISE_TIME = "key_sleep_rise_time"
        const val KEY_SLEEP_RISE_TIME_DEFAULT = 0L
        const val KEY_SLEEP_QUALITY = "key_sleep_quality"
        const val KEY_SLEEP_QUALITY_DEFAULT = 0
        const val KEY_SLEEP_NO_SLEEP_FLAG_TO_SHOW = "key_sleep_no_sleep_flag_to_show"
        const val KEY_SLEEP_NO_SLEEP_FLAG_TO_SHOW_DEFAULT = false
        const val KEY_SLEEP_NO_SLEEP_FLAG_IS_SET = "key_sleep_no_sleep_flag_is_set"
        const val KEY_SLEEP_NO_SLEEP_FLAG_IS_SET_DEFAULT = false
        const val KEY_SMOKE_CIGARETTES = "key_smoke_cigarettes"
        const val KEY_SMOKE_CIGARETTES_DEFAULT = 0
        const val KEY_STEPS_COUNT = "key_steps_count"
        const val KEY_STEPS_COUNT_DEFAULT = 0
        const val KEY_STRESS_LEVEL = "key_stress_level"
        const val KEY_STRESS_LEVEL_DEFAULT = 1
        const val KEY_WEIGHT = "key_weight"
        /**
         * Weight is kept as an Int with default 0. Any fractional weight must be rounded by the
         * caller before setWeight.
         */
        const val KEY_WEIGHT_DEFAULT = 0
        const val KEY_MEDICATION = "key_medication"
        /**
         * This is a prefix, not a full key: the medication code is appended with no separator. For
         * example, code "A1" gives the key "key_medication_intakeA1".
         */
        const val KEY_MEDICATION_INTAKE = "key_medication_intake"
        const val KEY_MEDICATION_INTAKE_DEFAULT = 0
    }

    // Alcohol
    override fun setAlcoholDrinks(value: Int?) = putInt(KEY_ALCOHOL_DRINKS, value ?: KEY_ALCOHOL_DRINKS_DEFAULT)
    /**
     * A missing key returns 0, the same as a stored 0. For example, after setAlcoholDrinks(null)
     * the file holds 0 and this getter returns 0.
     */
    override fun getAlcoholDrinks(): Int = sharedPreferencesForSubmission.getInt(KEY_ALCOHOL_DRINKS, KEY_ALCOHOL_DRINKS_DEFAULT)
    /**
     * Int, String, Long and Boolean measures return LivePreference, while the double measures
     * below return LiveData<Double>.
     */
    override fun getAlcoholDrinksAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_ALCOHOL_DRINKS, KEY_ALCOHOL_DRINKS_DEFAULT)

    // Blood glucose fasting
    override fun setBloodGlucoseFasting(value: Double?) = putDouble(KEY_BLOOD_GLUCOSE_FASTING, value ?: KEY_BLOOD_GLUCOSE_FASTING_DEFAULT)
    /**
     * This getDouble is the private extension at the bottom of the class. It decodes the stored
     * long bits, and a missing key yields the default, 0.0.
     */
    override fun getBloodGlucoseFasting(): Double = sharedPreferencesForSubmission.getDouble(KEY_BLOOD_GLUCOSE_FASTING, KEY_BLOOD_GLUCOSE_FASTING_DEFAULT)
    /**
     * putDouble stores these keys as long bits, so the live double must read them the same way to
     * see the values the setter wrote.
     */
    override fun getBloodGlucoseFastingAsLiveData(): LiveData<Double> = liveSharedPreferences.getDouble(KEY_BLOOD_GLUCOSE_FASTING, KEY_BLOOD_GLUCOSE_FASTING_DEFAULT)

    // Blood pressure systolic
    override fun setBloodPressureSystolic(value: Double?) = putDouble(KEY_BLOOD_PRESSURE_SYSTOLIC, value ?: KEY_BLOOD_PRESSURE_SYSTOLIC_DEFAULT)
    override fun getBloodPressureSystolic(): Double = sharedPreferencesForSubmission.getDouble(KEY_BLOOD_PRESSURE_SYSTOLIC, KEY_BLOOD_PRESSURE_SYSTOLIC_DEFAULT)
    override fun getBloodPressureSystolicAsLiveData(): LiveData<Double> = liveSharedPreferences.getDouble(KEY_BLOOD_PRESSURE_SYSTOLIC, KEY_BLOOD_PRESSURE_SYSTOLIC_DEFAULT)

    // Blood pressure diastolic
    override fun setBloodPressureDiastolic(value: Double?) = putDouble(KEY_BLOOD_PRESSURE_DIASTOLIC, value ?: KEY_BLOOD_PRESSURE_DIASTOLIC_DEFAULT)
    override fun getBloodPressureDiastolic(): Double = sharedPreferencesForSubmission.getDouble(KEY_BLOOD_PRESSURE_DIASTOLIC, KEY_BLOOD_PRESSURE_DIASTOLIC_DEFAULT)
    override fun getBloodPressureDiastolicAsLiveData(): LiveData<Double> = liveSharedPreferences.getDouble(KEY_BLOOD_PRESSURE_DIASTOLIC, KEY_BLOOD_PRESSURE_DIASTOLIC_DEFAULT)

    // Cholesterol
    override fun setCholesterolTotal(value: Double?) = putDouble(KEY_CHOLESTEROL_TOTAL, value ?: KEY_CHOLESTEROL_TOTAL_DEFAULT)
    override fun getCholesterolTotal(): Double = sharedPreferencesForSubmission.getDouble(KEY_CHOLESTEROL_TOTAL, KEY_CHOLESTEROL_TOTAL_DEFAULT)
    override fun getCholesterolTotalAsLiveData(): LiveData<Double> = liveSharedPreferences.getDouble(KEY_CHOLESTEROL_TOTAL, KEY_CHOLESTEROL_TOTAL_DEFAULT)

    // Diet
    override fun setDietMealType(value: String?) = putString(KEY_DIET_MEAL_TYPE, value ?: KEY_DIET_MEAL_TYPE_DEFAULT)
    /**
     * setDietMealType never writes null, since it substitutes BREAKFAST's name. getString with a
     * non-null default returns that default for a missing key. The !! relies on both.
     */
    override fun getDietMealType(): String = sharedPreferencesForSubmission.getString(KEY_DIET_MEAL_TYPE, KEY_DIET_MEAL_TYPE_DEFAULT)!!
    override fun getDietMealTypeAsLiveData(): LivePreference<String> = liveSharedPreferences.getString(KEY_DIET_MEAL_TYPE, KEY_DIET_MEAL_TYPE_DEFAULT)
    /**
     * Meal quantity and quality both default to 1, so an untouched meal reads as quantity 1,
     * quality 1.
     */
    override fun setDietMealQuantity(value: Int?) = putInt(KEY_DIET_MEAL_QUANTITY, value ?: KEY_DIET_MEAL_QUANTITY_DEFAULT)
    override fun getDietMealQuantity(): Int = sharedPreferencesForSubmission.getInt(KEY_DIET_MEAL_QUANTITY, KEY_DIET_MEAL_QUANTITY_DEFAULT)
    override fun getDietMealQuantityAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_DIET_MEAL_QUANTITY, KEY_DIET_MEAL_QUANTITY_DEFAULT)
    override fun setDietMealQuality(value: Int?) = putInt(KEY_DIET_MEAL_QUALITY, value ?: KEY_DIET_MEAL_QUALITY_DEFAULT)
    override fun getDietMealQuality(): Int = sharedPreferencesForSubmission.getInt(KEY_DIET_MEAL_QUALITY, KEY_DIET_MEAL_QUALITY_DEFAULT)
    override fun getDietMealQualityAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_DIET_MEAL_QUALITY, KEY_DIET_MEAL_QUALITY_DEFAULT)

    // Fitness level
    override fun setFitnessLevel(value: Int?) = putInt(KEY_FITNESS_LEVEL, value ?: KEY_FITNESS_LEVEL_DEFAULT)
    override fun getFitnessLevel(): Int = sharedPreferencesForSubmission.getInt(KEY_FITNESS_LEVEL, KEY_FITNESS_LEVEL_DEFAULT)
    override fun getFitnessLevelAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_FITNESS_LEVEL, KEY_FITNESS_LEVEL_DEFAULT)

    // Relationship level
    override fun setRelationshipLevel(value: Int?) = putInt(KEY_RELATIONSHIP_LEVEL, value ?: KEY_RELATIONSHIP_LEVEL_DEFAULT)
    override fun getRelationshipLevel(): Int = sharedPreferencesForSubmission.getInt(KEY_RELATIONSHIP_LEVEL, KEY_RELATIONSHIP_LEVEL_DEFAULT)
    override fun getRelationshipLevelAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_RELATIONSHIP_LEVEL, KEY_RELATIONSHIP_LEVEL_DEFAULT)

    // Sleep
    override fun setSleepBedTime(value: Long?) = putLong(KEY_SLEEP_BED_TIME, value ?: KEY_SLEEP_BED_TIME_DEFAULT)
    override fun getSleepBedTime(): Long = sharedPreferencesForSubmission.getLong(KEY_SLEEP_BED_TIME, KEY_SLEEP_BED_TIME_DEFAULT)
    override fun getSleepBedTimeAsLiveData(): LivePreference<Long> = liveSharedPreferences.getLong(KEY_SLEEP_BED_TIME, KEY_SLEEP_BED_TIME_DEFAULT)
    override fun setSleepRiseTime(value: Long?) = putLong(KEY_SLEEP_RISE_TIME, value ?: KEY_SLEEP_RISE_TIME_DEFAULT)
    override fun getSleepRiseTime(): Long = sharedPreferencesForSubmission.getLong(KEY_SLEEP_RISE_TIME, KEY_SLEEP_RISE_TIME_DEFAULT)
    override fun getSleepRiseTimeAsLiveData(): LivePreference<Long> = liveSharedPreferences.getLong(KEY_SLEEP_RISE_TIME, KEY_SLEEP_RISE_TIME_DEFAULT)
    /**
     * Sleep quality defaults to 0, unlike diet quality, which defaults to 1.
     */
    override fun setSleepQuality(value: Int?) = putInt(KEY_SLEEP_QUALITY, value ?: KEY_SLEEP_QUALITY_DEFAULT)
    override fun getSleepQuality(): Int = sharedPreferencesForSubmission.getInt(KEY_SLEEP_QUALITY, KEY_SLEEP_QUALITY_DEFAULT)
    override fun getSleepQualityAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_SLEEP_QUALITY, KEY_SLEEP_QUALITY_DEFAULT)
    /**
     * The two no-sleep flags are stored under separate keys and both default to false. Nothing
     * here keeps them consistent with each other or with the sleep times.
     */
    override fun setSleepNoSleepFlagToShow(value: Boolean?) = putBoolean(KEY_SLEEP_NO_SLEEP_FLAG_TO_SHOW, value ?: KEY_SLEEP_NO_SLEEP_FLAG_TO_SHOW_DEFAULT)
    override fun getSleepNoSleepFlagToShow(): Boolean = sharedPreferencesForSubmission.getBoolean(KEY_SLEEP_NO_SLEEP_FLAG_TO_SHOW, KEY_SLEEP_NO_SLEEP_FLAG_TO_SHOW_DEFAULT)
    override fun getSleepNoSleepFlagToShowAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean(KEY_SLEEP_NO_SLEEP_FLAG_TO_SHOW, KEY_SLEEP_NO_SLEEP_FLAG_TO_SHOW_DEFAULT)
    override fun setSleepNoSleepFlagIsSet(value: Boolean?) = putBoolean(KEY_SLEEP_NO_SLEEP_FLAG_IS_SET, value ?: KEY_SLEEP_NO_SLEEP_FLAG_IS_SET_DEFAULT)
    override fun getSleepNoSleepFlagIsSet(): Boolean = sharedPreferencesForSubmission.getBoolean(KEY_SLEEP_NO_SLEEP_FLAG_IS_SET, KEY_SLEEP_NO_SLEEP_FLAG_IS_SET_DEFAULT)
    override fun getSleepNoSleepFlagIsSetAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean(KEY_SLEEP_NO_SLEEP_FLAG_IS_SET, KEY_SLEEP_NO_SLEEP_FLAG_IS_SET_DEFAULT)

    // Smoke
    override fun setSmokeCigarettes(value: Int?) = putInt(KEY_SMOKE_CIGARETTES, value ?: KEY_SMOKE_CIGARETTES_DEFAULT)
    override fun getSmokeCigarettes(): Int = sharedPreferencesForSubmission.getInt(KEY_SMOKE_CIGARETTES, KEY_SMOKE_CIGARETTES_DEFAULT)
    override fun getSmokeCigarettesAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_SMOKE_CIGARETTES, KEY_SMOKE_CIGARETTES_DEFAULT)

    // Steps
    override fun setStepsCount(value: Int?) = putInt(KEY_STEPS_COUNT, value ?: KEY_STEPS_COUNT_DEFAULT)
    override fun getStepsCount(): Int = sharedPreferencesForSubmission.getInt(KEY_STEPS_COUNT, KEY_STEPS_COUNT_DEFAULT)
    override fun getStepsCountAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_STEPS_COUNT, KEY_STEPS_COUNT_DEFAULT)

    // Stress
    override fun setStressLevel(value: Int?) = putInt(KEY_STRESS_LEVEL, value ?: KEY_STRESS_LEVEL_DEFAULT)
    override fun getStressLevel(): Int = sharedPreferencesForSubmission.getInt(KEY_STRESS_LEVEL, KEY_STRESS_LEVEL_DEFAULT)
    override fun getStressLevelAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_STRESS_LEVEL, KEY_STRESS_LEVEL_DEFAULT)

    // Weight
    override fun setWeight(value: Int?) = putInt(KEY_WEIGHT, value ?: KEY_WEIGHT_DEFAULT)
    override fun getWeight(): Int = sharedPreferencesForSubmission.getInt(KEY_WEIGHT, KEY_WEIGHT_DEFAULT)
    override fun getWeightAsLiveData(): LivePreference<Int> = liveSharedPreferences.getInt(KEY_WEIGHT, KEY_WEIGHT_DEFAULT)

    // Medication
    override fun setMedicationId(groupId: String?) = putString(KEY_MEDICATION, groupId)
    /**
     * There is no default substitution here. setMedicationId(null) passes null to putString, which
     * on an Android editor removes the key, so this then returns null.
     */
    override fun getMedicationId(): String? = sharedPreferencesForSubmission.getString(KEY_MEDICATION, null)
    /**
     * A null code becomes an empty suffix, so its intake is stored under the bare prefix
     * "key_medication_intake". Intake is non-null and is written as given.
     */
    override fun setMedicationIntake(code: String?, intake: Int) = putInt(KEY_MEDICATION_INTAKE + (code ?: ""), intake)
    override fun getMedicationIntake(code: String?) = sharedPreferencesForSubmission.getInt(KEY_MEDICATION_INTAKE + (code ?: ""), KEY_MEDICATION_INTAKE_DEFAULT)
    /**
     * The code is non-null here, so this observes only intakes saved with a real code. A value
     * saved under a null code is reachable only through getMedicationIntake(null).
     */
    override fun getMedicationIntakeAsLiveData(code: String) = liveSharedPreferences.getInt(KEY_MEDICATION_INTAKE + code, KEY_MEDICATION_INTAKE_DEFAULT)

    /**
     * This removes every key in the file, including all prefixed intake keys. Afterwards each
     * getter returns its default and getMedicationId returns null.
     */
    override fun clear() {
        sharedPreferencesForSubmission.edit().clear().apply()
    }

    private fun contains(key: String) = sharedPreferencesForSubmission.contains(key)

    private fun remove(key: String) {
        sharedPreferencesForSubmission.edit().remove(key).apply()
    }

    /**
     * Each put opens its own editor and calls apply(), so consecutive setters are separate writes.
     * apply() updates memory at once and writes to disk later without reporting failure.
     */
    private fun putString(key: String, value: String?) {
        sharedPreferencesForSubmission.edit().putString(key, value).apply()
    }

    private fun putBoolean(key: String, value: Boolean) {
        sharedPreferencesForSubmission.edit().putBoolean(key, value).apply()
    }

    private fun putInt(key: String, value: Int) {
        sharedPreferencesForSubmission.edit().putInt(key, value).apply()
    }

    private fun putLong(key: String, value: Long) {
        sharedPreferencesForSubmission.edit().putLong(key, value).apply()
    }

    /**
     * This resolves to the Editor.putDouble extension below, which stores a long.
     */
    private fun putDouble(key: String, value: Double) {
        sharedPreferencesForSubmission.edit().putDouble(key, value).apply()
    }

    private fun putStringSet(key: String, value: Set<String>?) {
        sharedPreferencesForSubmission.edit().putStringSet(key, value).apply()
    }

    // Doubles are stored as their raw long bits
    private fun SharedPreferences.Editor.putDouble(key: String, double: Double) =
        putLong(key, java.lang.Double.doubleToRawLongBits(double))

    /**
     * The default is also encoded to bits, so a missing key decodes back to exactly the default.
     * For example, 0.0 becomes 0L and returns as 0.0. Raw bits keep NaN payloads and the sign of
     * -0.0 intact.
     */
    private fun SharedPreferences.getDouble(key: String, default: Double): Double =
        java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToRawLongBits(default)))
}
