/*
 * Declares a key-value store for values entered while submitting trackers. It covers a medication
 * group id, per-code medication intakes, diet, steps, stress, relationship, sleep, smoking,
 * fitness, cholesterol, alcohol, weight, blood glucose and blood pressure readings. Most values
 * come as a triple: a setter taking a nullable value, a getter returning a non-null value, and an
 * observable form. clear resets the store as a whole.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference

interface SubmissionSharedPreferencesRepository {

    /**
     * The medication group id has no observable form, and its getter may return null.
     */
    fun setMedicationId(groupId : String?)
    fun getMedicationId() : String?
    fun setMedicationIntake(code : String?, intake : Int)
    /**
     * Intakes are keyed by medication code. The plain getter accepts a null code, but the LiveData
     * variant needs a non-null one.
     */
    fun getMedicationIntake(code: String?): Int
    fun getMedicationIntakeAsLiveData(code: String): LivePreference<Int>
    fun setDietMealType(value : String?)
    /**
     * Unlike the numeric getters, the meal type getter can return null.
     */
    fun getDietMealType() : String?
    fun getDietMealTypeAsLiveData() : LivePreference<String>
    fun setDietMealQuality(value : Int?)
    /**
     * Setters accept null while getters like this return a non-null primitive, so a stored null is
     * never read back as null.
     */
    fun getDietMealQuality() : Int
    fun getDietMealQualityAsLiveData() : LivePreference<Int>
    fun setDietMealQuantity(value : Int?)
    fun getDietMealQuantity() : Int
    fun getDietMealQuantityAsLiveData() : LivePreference<Int>
    fun setStepsCount(value : Int?)
    fun getStepsCount() : Int
    fun getStepsCountAsLiveData() : LivePreference<Int>
    fun setStressLevel(value : Int?)
    fun getStressLevel() : Int
    fun getStressLevelAsLiveData() : LivePreference<Int>
    fun setRelationshipLevel(value : Int?)
    fun getRelationshipLevel() : Int
    fun getRelationshipLevelAsLiveData() : LivePreference<Int>
    fun setSleepNoSleepFlagIsSet(value : Boolean?)
    /**
     * The sleep flags pair up: one records whether no-sleep was chosen, the other whether that
     * option is shown.
     */
    fun getSleepNoSleepFlagIsSet() : Boolean
    fun getSleepNoSleepFlagIsSetAsLiveData() : LivePreference<Boolean>
    fun setSleepNoSleepFlagToShow(value : Boolean?)
    fun getSleepNoSleepFlagToShow() : Boolean
    fun getSleepNoSleepFlagToShowAsLiveData() : LivePreference<Boolean>
    fun setSleepBedTime(value : Long?)
    /**
     * Bed and rise times are Long values, read back through the same set/get/observe triple as the
     * other entries.
     */
    fun getSleepBedTime() : Long
    fun getSleepBedTimeAsLiveData() : LivePreference<Long>
    fun setSleepRiseTime(value : Long?)
    fun getSleepRiseTime() : Long
    fun getSleepRiseTimeAsLiveData() : LivePreference<Long>
    fun setSleepQuality(value : Int?)
    fun getSleepQuality() : Int
    fun getSleepQualityAsLiveData() : LivePreference<Int>
    fun setSmokeCigarettes(value : Int?)
    fun getSmokeCigarettes() : Int
    fun getSmokeCigarettesAsLiveData() : LivePreference<Int>
    fun setFitnessLevel(value : Int?)
    fun getFitnessLevel() : Int
    fun getFitnessLevelAsLiveData() : LivePreference<Int>
    fun setCholesterolTotal(value : Double?)
    fun getCholesterolTotal() : Double
    /**
     * The Double-valued readings (cholesterol, blood glucose and both blood pressure values) are
     * exposed as plain LiveData rather than LivePreference.
     */
    fun getCholesterolTotalAsLiveData() : LiveData<Double>
    fun setAlcoholDrinks(value : Int?)
    fun getAlcoholDrinks() : Int
    fun getAlcoholDrinksAsLiveData() : LivePreference<Int>
    fun setWeight(value : Int?)
    fun getWeight() : Int
    fun getWeightAsLiveData() : LivePreference<Int>
    fun setBloodGlucoseFasting(value : Double?)
    fun getBloodGlucoseFasting() : Double
    fun getBloodGlucoseFastingAsLiveData() : LiveData<Double>
    fun setBloodPressureSystolic(value : Double?)
    fun getBloodPressureSystolic() : Double
    fun getBloodPressureSystolicAsLiveData() : LiveData<Double>
    fun setBloodPressureDiastolic(value : Double?)
    fun getBloodPressureDiastolic() : Double
    fun getBloodPressureDiastolicAsLiveData() : LiveData<Double>
    fun clear()
}
