/*
 * Drives a dropdown submission component. initWithType picks the initial value, option list, hint
 * and, for numeric types, the min/max bounds, using stored preferences and tracker measurement
 * data for the given measurement type. updateValue later writes the chosen entry back to the
 * matching preference setter. initWithType must run before updateValue, because updateValue
 * dispatches on the type that init stores. All LiveData are set through postValue, so init may run
 * off the main thread.
 */
package com.syrira.realgreen.origami.presentation.submission.component.dropdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.model.DropdownHintContainer
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.origami.tool.MedicationUtil
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import com.syrira.realgreen.tracker.type.MealType

/**
 * Implementation of [ViewModel] for [OrigamiDropdown] Submission component
 * Contains hint label configuration and valid value range boundaries
 */
class OrigamiDropdownViewModelImpl(
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    private val trackerMeasurementRepository: TrackerMeasurementRepository
) : ViewModel(), OrigamiDropdownViewModel {

    /**
     * Written by initWithType and read by updateValue. A null type falls to the else branch, so
     * updates before init are only logged.
     */
    private var submissionMeasurementType: SubmissionMeasurementType? = null
    /**
     * Only assigned in initForNumeric. It stays null for the diet and medication types, and when
     * the repository finds no measurement.
     */
    private var measurement: TrackerMeasurement? = null

    /**
     * Pair of the selected value and every option, both as display text. Only the numeric and
     * medication paths post it.
     */
    private val _dropdownStringValues = MutableLiveData<Pair<String, List<String>>>()
    /**
     * Pair of the selected meal-type string resource id and all meal-type ids, in MealType
     * declaration order. Only the diet path posts it.
     */
    private val _dropdownIntResValues = MutableLiveData<Pair<Int, List<Int>>>()
    /**
     * Display text for the minimum and maximum bounds. Only the numeric path posts it, and each
     * side is "" when no measurement exists.
     */
    private val _minMaxBounds = MutableLiveData<Pair<String, String?>>()
    private val _hintContainer = MutableLiveData<DropdownHintContainer>()

    override val dropdownStringValues: LiveData<Pair<String, List<String>>>
        get() = _dropdownStringValues

    override val dropdownIntResValues: LiveData<Pair<Int, List<Int>>>
        get() = _dropdownIntResValues

    override val minMaxBounds: LiveData<Pair<String, String?>>
        get() = _minMaxBounds

    override val hintContainer: LiveData<DropdownHintContainer>
        get() = _hintContainer

    /**
     * tag is only used for MEDICATION, where it selects which stored intake to read.
     */
    override fun initWithType(submissionMeasurementType: SubmissionMeasurementType, tag: String?) {
        this.submissionMeasurementType = submissionMeasurementType
        when (submissionMeasurementType) {
            SubmissionMeasurementType.ALCOHOL_DRINKS -> initForNumeric(
                TrackerMeasurement.MeasurementType.ALCOHOL,
                submissionSharedPreferencesRepository.getAlcoholDrinks()
            )
            SubmissionMeasurementType.DIET_MEAL_TYPE -> initForDiet(
                submissionSharedPreferencesRepository.getDietMealType()
            )
            SubmissionMeasurementType.SMOKE_CIGARETTES -> initForNumeric(
                TrackerMeasurement.MeasurementType.SMOKE,
                submissionSharedPreferencesRepository.getSmokeCigarettes()
            )
            SubmissionMeasurementType.MEDICATION ->  initForMedication(
                submissionSharedPreferencesRepository.getMedicationIntake(tag)
            )
            else -> L.e(
                OrigamiDropdown::class.java.name,
                "Component is unsupported by " + "the measurementType " + this.submissionMeasurementType
            )
        }
    }

    /**
     * Alcohol, smoke and medication values must parse as Int. Text such as "2.5" is logged and
     * nothing is stored. Diet values are stored as the raw string.
     */
    override fun updateValue(value: String, tag: String?) {
        val sharedPreferences = submissionSharedPreferencesRepository
        when (submissionMeasurementType) {
            SubmissionMeasurementType.ALCOHOL_DRINKS -> updateIntValue(sharedPreferences::setAlcoholDrinks, value)
            SubmissionMeasurementType.DIET_MEAL_TYPE -> sharedPreferences.setDietMealType(value)
            SubmissionMeasurementType.SMOKE_CIGARETTES -> updateIntValue(sharedPreferences::setSmokeCigarettes, value)
            SubmissionMeasurementType.MEDICATION -> updateIntValue(sharedPreferences::setMedicationIntake, value, tag)
            else -> L.i(
                OrigamiDropdown::class.java.name,
                "Component is unsupported by the measurementType " + this.submissionMeasurementType
            )
        }
    }

    /**
     * Example: with a stored 3 that isInRange accepts, initValue becomes 3.0 and is shown as "3"
     * for an int measurement. A null or out-of-range stored value falls back to the measurement's
     * initialValue. With no measurement, the value is "" and the option list is empty.
     */
    private fun initForNumeric(measurementType: TrackerMeasurement.MeasurementType, initialValue: Int?) {
        measurement = trackerMeasurementRepository.getMeasurementByTypeSynchronously(measurementType)
        val initValue: Double? = when {
            initialValue != null && measurement?.isInRange(initialValue.toDouble()) == true -> {
                initialValue.toDouble()
            }
            else -> measurement?.initialValue
        }

        val value = provideValueForSpinner(initValue, measurement?.isInt() == true)
        val values = provideValuesForSpinner(measurement)
        _dropdownStringValues.postValue(value to values)
        _hintContainer.postValue(DropdownHintContainer(measurement?.unit, measurementType.stringResource))

        val minBound = provideValueForSpinner(measurement?.minimumValue, measurement?.isInt() == true)
        val maxBound = provideValueForSpinner(measurement?.maximumValue, measurement?.isInt() == true)
        _minMaxBounds.postValue(minBound to maxBound)
    }

    private fun initForDiet(initialValue: String?) {
        // A null or unrecognised stored name falls back to BREAKFAST.
        val initValue = MealType.getByName(initialValue)?.stringRes
            ?: MealType.BREAKFAST.stringRes

        _dropdownIntResValues.postValue(initValue to MealType.values().map { it.stringRes })
        _hintContainer.postValue(DropdownHintContainer(null, R.string.meal_hint))
    }

    private fun initForMedication(initialValue: Int) {
        val initValue = initialValue.toString()
        // Options come from MEDICATION_INTAKE_RANGE as strings. The stored initial value is not
        // checked against this range.
        val mealType = MedicationUtil.MEDICATION_INTAKE_RANGE.map { element -> element.toString() }
        _dropdownStringValues.postValue(initValue to mealType)
        _hintContainer.postValue(DropdownHintContainer(null, R.string.medication_detail_dosage_daily))
    }

    /**
     * On a parse failure the exception is logged and the setter is not called, so the stored value
     * stays unchanged.
     */
    private inline fun updateIntValue(setterMethod: (Int) -> Unit, value: String) {
        try {
            setterMethod.invoke(value.toInt())
        } catch (e: NumberFormatException) {
            L.e(e)
        }
    }

    /**
     * Same as the single-argument variant, but it passes the tag as the setter's first argument.
     */
    private inline fun updateIntValue(setterMethod: (String?, Int) -> Unit, value: String, category: String?) {
        try {
            setterMethod.invoke(category, value.toInt())
        } catch (e: NumberFormatException) {
            L.e(e)
        }
    }

    /**
     * A null measurement yields an empty list. The isInt flag chooses between the int and double
     * value providers before each value is converted with toString.
     */
    private fun provideValuesForSpinner(measurement: TrackerMeasurement?): List<String> {
        if (measurement == null) return listOf()

        return when (measurement.isInt()) {
            true -> measurement.provideIntValues()
            false -> measurement.provideDoubleValues()
        }.map { it.toString() }
    }

    /**
     * For ints, toInt truncates, so 2.9 becomes "2". Otherwise Double.toString keeps the fraction,
     * so 2.9 stays "2.9". A null input gives "".
     */
    private fun provideValueForSpinner(doubleValue: Double?, isInt: Boolean): String =
        doubleValue?.let {
            when (isInt) {
                true -> it.toInt().toString()
                false -> it.toString()
            }
        } ?: ""
}
