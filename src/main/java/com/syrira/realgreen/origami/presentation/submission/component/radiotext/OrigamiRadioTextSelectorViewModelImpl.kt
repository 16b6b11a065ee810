/*
 * Holds the radio text selector's state for one submission measurement type and persists choices
 * to submission shared preferences. initWithType stores the type and, for relationship level,
 * loads the relationship measurement to pick a starting value; updateValue writes choices only for
 * that type and logs others. The stored type also drives which UI configuration is returned.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiotext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.presentation.submission.component.radiotext.model.RadioTextSelectorUiConfiguration
import com.syrira.realgreen.origami.presentation.submission.component.text.OrigamiTextView
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class OrigamiRadioTextSelectorViewModelImpl(
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    private val trackerMeasurementRepository: TrackerMeasurementRepository
) : ViewModel(), OrigamiRadioTextSelectorViewModel {
    private var measurement: TrackerMeasurement? = null
    private var submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType? = null
    private var _defaultValue = MutableLiveData<Int?>()
    /**
     * A null start value, for example when no measurement is found, is shown as option 1 rather
     * than as nothing.
     */
    override val defaultValue: LiveData<Int> = Transformations.map(_defaultValue) { it ?: 1 }

    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {
        this.submissionMeasurementType = submissionMeasurementType
        when (submissionMeasurementType) {
            TrackerMeasurement.SubmissionMeasurementType.RELATIONSHIP_LEVEL -> initForNumeric(
                TrackerMeasurement.MeasurementType.RELATIONSHIP,
                submissionSharedPreferencesRepository.getRelationshipLevel()
            )
            else -> L.e(
                OrigamiTextView::class.java.name,
                "Component is unsupported by the measurementType $submissionMeasurementType"
            )
        }
    }

    override fun updateValue(value: Int) {
        when (submissionMeasurementType) {
            TrackerMeasurement.SubmissionMeasurementType.RELATIONSHIP_LEVEL -> submissionSharedPreferencesRepository.apply { this.setRelationshipLevel(value) }
            else -> L.i(
                OrigamiTextView::class.java.name,
                "Component is unsupported by the measurementType $submissionMeasurementType"
            )
        }
    }

    override fun provideUiConfiguration(): RadioTextSelectorUiConfiguration? {
        return RadioTextSelectorUiConfiguration.fromSubmissionMeasurementTypeOrNull(submissionMeasurementType)
    }

    private fun initForNumeric(measurementType: TrackerMeasurement.MeasurementType, initialValue: Int?) {
        measurement = trackerMeasurementRepository.getMeasurementByTypeSynchronously(measurementType)
        // A saved value is kept only when the measurement exists and reports it in range;
        // otherwise the measurement's initial value is used. For example, saved 5 out of range
        // with initial value 2.0 gives 2.
        val valueToUse = if (initialValue == null || measurement == null || !measurement!!.isInRange(initialValue.toDouble()))
            measurement?.initialValue?.toInt()
        else
            initialValue
        // The chosen start value is written back, so the preferences hold it even if the user
        // never taps a button.
        valueToUse?.let {
            updateValue(it)
        }
        // postValue delivers on the main thread later, which lets initialisation run off the main
        // thread.
        _defaultValue.postValue(valueToUse)
    }
}
