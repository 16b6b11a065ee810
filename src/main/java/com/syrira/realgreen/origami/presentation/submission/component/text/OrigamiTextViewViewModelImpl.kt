/*
 * Backs a numeric text input for one submission measurement type; initWithType must run first,
 * because it stores the type that updateValue later dispatches on. Initialization maps the
 * submission type to a tracker measurement type and reads the saved value from shared preferences.
 * It loads the measurement's metadata synchronously, writes the chosen default back, and posts the
 * default text, hint, min/max strings and decimal flag through LiveData. Later edits go through
 * updateValue, which saves them to preferences by the same type mapping.
 */
package com.syrira.realgreen.origami.presentation.submission.component.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.presentation.submission.component.text.model.TextHintContainer
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

/**
 * ViewModel for the [OrigamiTextView]
 */
internal class OrigamiTextViewViewModelImpl(
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    private val trackerMeasurementRepository: TrackerMeasurementRepository
) : ViewModel(),
    OrigamiTextViewViewModel {

    // Inner state

    private var measurement: TrackerMeasurement? = null
    /**
     * Set by initWithType; while it is null, updateValue saves nothing and only logs.
     */
    private var submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType? = null

    // View state

    private val _hintContainer = MutableLiveData<TextHintContainer>()
    private val _defaultValue = MutableLiveData<String>()
    private val _shouldShowError = MutableLiveData<Boolean>()
    /**
     * First is the minimum and second the maximum, both formatted like the default value; a
     * missing bound is an empty string.
     */
    private val _minMaxBounds = MutableLiveData<Pair<String, String>>()
    private val _isDecimalAllowed = MutableLiveData<Boolean>()

    override val defaultValue: LiveData<String> = _defaultValue
    override val shouldShowError: LiveData<Boolean> = _shouldShowError
    override val minMaxBounds: LiveData<Pair<String, String>> = _minMaxBounds
    override fun isDecimalAllowed(): LiveData<Boolean> = _isDecimalAllowed
    override val hintContainer: LiveData<TextHintContainer> = _hintContainer

    /**
     * Each supported type returns from inside the when, so only an unsupported type reaches the
     * error log below. Steps and weight are saved as integers, so they are widened to Double
     * before the range check.
     */
    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {
        this.submissionMeasurementType = submissionMeasurementType
        submissionMeasurementType?.let {
            when (it) {
                TrackerMeasurement.SubmissionMeasurementType.BLOOD_GLUCOSE_FASTING -> return initForNumeric(
                    TrackerMeasurement.MeasurementType.FASTING_GLUCOSE, submissionSharedPreferencesRepository.getBloodGlucoseFasting()
                )
                TrackerMeasurement.SubmissionMeasurementType.BLOOD_PRESSURE_SYSTOLIC -> return initForNumeric(
                    TrackerMeasurement.MeasurementType.SYSTOLIC, submissionSharedPreferencesRepository.getBloodPressureSystolic()
                )
                TrackerMeasurement.SubmissionMeasurementType.BLOOD_PRESSURE_DIASTOLIC -> return initForNumeric(
                    TrackerMeasurement.MeasurementType.DIASTOLIC, submissionSharedPreferencesRepository.getBloodPressureDiastolic()
                )
                TrackerMeasurement.SubmissionMeasurementType.CHOLESTEROL_TOTAL -> return initForNumeric(
                    TrackerMeasurement.MeasurementType.TOTAL_CHOLESTEROL, submissionSharedPreferencesRepository.getCholesterolTotal()
                )
                TrackerMeasurement.SubmissionMeasurementType.STEPS_COUNT -> return initForNumeric(
                    TrackerMeasurement.MeasurementType.STEPS, submissionSharedPreferencesRepository.getStepsCount().toDouble()
                )
                TrackerMeasurement.SubmissionMeasurementType.WEIGHT -> return initForNumeric(
                    TrackerMeasurement.MeasurementType.WEIGHT, submissionSharedPreferencesRepository.getWeight().toDouble()
                )
                else -> {
                }
            }

        }

        L.e(
            OrigamiTextView::class.java.name,
            "Component is unsupported by the measurementType $submissionMeasurementType"
        )
    }

    /**
     * A null value is passed straight to the setters. Steps and weight are truncated by toInt, so
     * 72.8 is saved as 72.
     */
    override fun updateValue(value: Double?) {
        submissionSharedPreferencesRepository.also { prefs ->
            submissionMeasurementType?.let {
                when (it) {
                    TrackerMeasurement.SubmissionMeasurementType.BLOOD_GLUCOSE_FASTING -> return run { prefs.setBloodGlucoseFasting(value) }
                    TrackerMeasurement.SubmissionMeasurementType.BLOOD_PRESSURE_SYSTOLIC -> return run { prefs.setBloodPressureSystolic(value) }
                    TrackerMeasurement.SubmissionMeasurementType.BLOOD_PRESSURE_DIASTOLIC -> return run { prefs.setBloodPressureDiastolic(value) }
                    TrackerMeasurement.SubmissionMeasurementType.CHOLESTEROL_TOTAL -> return run { prefs.setCholesterolTotal(value) }
                    TrackerMeasurement.SubmissionMeasurementType.STEPS_COUNT -> return run { prefs.setStepsCount(value?.toInt()) }
                    TrackerMeasurement.SubmissionMeasurementType.WEIGHT -> return run { prefs.setWeight(value?.toInt()) }
                    else -> {
                    }
                }
            }
        }

        // Reached only when no type has been set yet or the type has no branch above.
        L.i(
            OrigamiTextView::class.java.name,
            "Component is unsupported by the measurementType $submissionMeasurementType"
        )
    }

    private fun initForNumeric(measurementType: TrackerMeasurement.MeasurementType, initialValue: Double?) {
        var valueForDefault: Double? = initialValue
        measurement = trackerMeasurementRepository.getMeasurementByTypeSynchronously(measurementType)
        // If the saved value is null or outside the measurement's range, the measurement's initial
        // value is used instead. If no measurement was found, isInRange yields null, which is not
        // true, so the default becomes null and shows as an empty string.
        if (valueForDefault == null || measurement?.isInRange(valueForDefault) != true) {
            valueForDefault = measurement?.initialValue
        }

        val strValueForDefault = provideValueForSpinner(valueForDefault, measurement?.isInt() == true)
        // Writes the chosen default back to preferences, so an out-of-range saved value is
        // replaced before the user edits it. This relies on submissionMeasurementType having been
        // stored before this call.
        updateValue(valueForDefault)
        _defaultValue.postValue(strValueForDefault)

        val hintContainer =
            TextHintContainer(measurement?.unit, measurementType.stringResource)
        _hintContainer.postValue(hintContainer)

        // Bounds use the same integer formatting as the default, so an integer measurement with a
        // maximum of 250.0 shows "250".
        val minString = provideValueForSpinner(measurement?.minimumValue, measurement?.isInt() == true)
        val maxString =
            provideValueForSpinner(measurement?.maximumValue, measurement?.isInt() == true)
        val bounds = Pair(minString, maxString)
        _minMaxBounds.postValue(bounds)

        // Allow decimal if measurement is not int, and vice versa
        _isDecimalAllowed.postValue(measurement?.isInt() == false)
    }

    /**
     * Integer measurements are truncated toward zero, so 7.9 shows as "7". Other values keep
     * Double.toString, so 5.0 shows as "5.0". A null value gives an empty string.
     */
    private fun provideValueForSpinner(doubleValue: Double?, isInt: Boolean): String {
        return doubleValue?.let { if (isInt) it.toInt().toString() else it.toString() } ?: ""
    }
}
